// Stand-in for the Google Mobile Ads SDK: wraps the native ad load listener.
package z5;

import nativeads.NativeAd;

public class f5_2 {
    public final NativeAd.NativeAdLoadListener listener;

    public f5_2(NativeAd.NativeAdLoadListener listener) {
        this.listener = listener;
    }
}
