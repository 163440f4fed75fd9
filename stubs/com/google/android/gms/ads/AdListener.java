// Stand-in for the Google Mobile Ads SDK: the AdListener (onAdLoaded, onAdOpened, onAdClosed, onAdFailedToLoad), no-op by default.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
