// Stand-in for the Google Mobile Ads SDK: the native ad view that holds the asset views and the ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import nativeads.NativeAd;

public class UnifiedNativeAdView extends FrameLayout {
    private View iconView, headlineView, bodyView, callToActionView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconView(View v) {
        iconView = v;
    }

    public View getIconView() {
        return iconView;
    }

    public void setHeadlineView(View v) {
        headlineView = v;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View v) {
        bodyView = v;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View v) {
        callToActionView = v;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setMediaView(MediaView v) {
        mediaView = v;
    }

    /**
     * The ad is only stored here. In the Mobile Ads SDK, setNativeAd also registers the asset
     * views so clicks and impressions are tracked.
     */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
