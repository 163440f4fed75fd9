// Stand-in for the Google Mobile Ads SDK: the native ad as the loader delivers it (delegate, icon).
package adwrappers;

import android.graphics.drawable.Drawable;

import nativeads.NativeAd;

/**
 * Returns the headline, body and call to action given at construction; Delegate.destroy only sets
 * its destroyed flag.
 */
public class GoogleNativeAdWrapper extends NativeAd {
    public final Delegate delegate = new Delegate();
    public final Image icon;
    private final String headline, body, callToAction;

    public GoogleNativeAdWrapper(String headline, String body, String callToAction, Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    public static class Delegate {
        public boolean destroyed;

        public void destroy() {
            destroyed = true;
        }
    }

    public static class Image {
        public Drawable drawable;
    }
}
