// Stand-in for the Google Mobile Ads SDK: the app-open ad service: setOrientation, setLoadCallback, loadAd.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

public class AppOpenAdService {
    private final Context context;
    private AppOpenAdLoadCallbackWrapper callback;

    AppOpenAdService(Context context) {
        this.context = context;
    }

    /**
     * The orientation is ignored here, while the real SDK requests the ad for it.
     */
    public void setOrientation(AppOpenAdOrientation orientation) throws RemoteException {
    }

    public void setLoadCallback(AppOpenAdLoadCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }

    public void loadAd(AdRequestParcel request) throws RemoteException {
        final AppOpenAdLoadCallbackWrapper cb = callback;
        AdLoader.deliver(context, new Runnable() {
            @Override
            public void run() {
                cb.callback.onAdLoaded(new AppOpenAdImpl());
            }
        }, new Runnable() {
            @Override
            public void run() {
                cb.callback.onAdFailedToLoad(new LoadAdError(AdLoader.ERROR_CODE_NETWORK_ERROR));
            }
        });
    }
}
