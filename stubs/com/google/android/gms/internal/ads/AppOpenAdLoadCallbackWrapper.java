// Stand-in for the Google Mobile Ads SDK: wraps the app-open ad load callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdLoadCallbackWrapper {
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenAdLoadCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }
}
