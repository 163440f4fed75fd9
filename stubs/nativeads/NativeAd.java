// Stand-in for the Google Mobile Ads SDK: the native ad and its load listener.
package nativeads;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface NativeAdLoadListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
