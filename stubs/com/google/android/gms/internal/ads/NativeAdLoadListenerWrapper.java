// Stand-in for the Google Mobile Ads SDK: wraps the native ad load listener.
package com.google.android.gms.internal.ads;

import nativeads.NativeAd;

public class NativeAdLoadListenerWrapper {
    public final NativeAd.NativeAdLoadListener listener;

    public NativeAdLoadListenerWrapper(NativeAd.NativeAdLoadListener listener) {
        this.listener = listener;
    }
}
