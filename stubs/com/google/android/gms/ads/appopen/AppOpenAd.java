// Stand-in for the Google Mobile Ads SDK: the AppOpenAd and its load callback (AppOpenAdLoadCallback: onAdLoaded, onAdFailedToLoad).
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);

        public abstract void onAdFailedToLoad(LoadAdError loadAdError);
    }
}
