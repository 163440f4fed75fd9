// Stand-in for the Google Mobile Ads SDK: creates the app-open ad service (AppOpenAdService).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AppOpenAdServiceFactory {
    public AppOpenAdServiceFactory(ClientApi client, Context context, AdSizeParcel size, String unitId, AdapterCreator adapterCreator) {
    }

    public Object create(Context context, boolean remote) {
        return new AppOpenAdService(context);
    }
}
