// Stand-in for the Google Mobile Ads SDK: creates the native ad loader builder (AdLoaderBuilderService).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderBuilderFactory {
    public AdLoaderBuilderFactory(ClientApi client, Context context, String unitId, AdapterCreator adapterCreator) {
    }

    public Object create(Context context, boolean remote) {
        return new AdLoaderBuilderService();
    }
}
