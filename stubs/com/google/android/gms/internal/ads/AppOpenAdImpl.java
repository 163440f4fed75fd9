// Stand-in for the Google Mobile Ads SDK: the loaded app-open ad; service.show shows it and records where.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public class AppOpenAdImpl extends AppOpenAd {
    public final Service service = new Service();

    public static class Service {
        public Object shownOn;
        public int shows;

        public void show(IObjectWrapper activity, FullScreenContentCallbackWrapper callback) throws RemoteException {
            shownOn = ObjectWrapper.unwrap(activity);
            shows++;
        }
    }
}
