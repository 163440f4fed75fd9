/*
 * Fills the MoreApp_activity screen's native-ad frame each time an ad is delivered. It hides
 * textViewFacebookNativeBanner and moves the new ad into activity.nativeAd, destroying the earlier
 * one. It inflates the native banner layout, hides the icon, body or button the ad lacks, and
 * places the view in the frame in place of old content.
 */
package app.ads;

import adhelpers.NativeAdUtils;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.calrivan.castbrowser.screencast.MoreApp_activity;
import com.calrivan.castbrowser.screencast.R;

import adwrappers.GoogleNativeAdWrapper;

public class MoreAppNativeAdListener implements nativeads.NativeAd.NativeAdLoadListener {
    public final FrameLayout container;
    public final MoreApp_activity activity;

    public MoreAppNativeAdListener(MoreApp_activity moreApp_activity, FrameLayout frameLayout) {
        this.activity = moreApp_activity;
        this.container = frameLayout;
    }

    @Override
    public void onNativeAdLoaded(nativeads.NativeAd ad) {
        this.activity.textViewFacebookNativeBanner.setVisibility(View.GONE);
        // If activity.nativeAd already holds an ad, it is destroyed before being replaced. The
        // first delivery finds null and skips this.
        nativeads.NativeAd nativeAd = this.activity.nativeAd;
        if (nativeAd != null) {
            try {
                // destroy() does not declare RemoteException; this keeps the catch valid
                if (false) {
                    throw (RemoteException) null;
                }
                ((GoogleNativeAdWrapper) nativeAd).delegate.destroy();
            } catch (RemoteException ignored) {
            }
        }
        this.activity.nativeAd = ad;
        // A frame hidden with GONE comes back. One that is INVISIBLE stays so.
        if (this.container.getVisibility() == View.GONE) {
            this.container.setVisibility(View.VISIBLE);
        }
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_banner_google_ad, null);

        // The SDK needs these asset views registered before setNativeAd runs at the end.
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline1));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        // Both ads must be GoogleNativeAdWrapper, and any other type throws ClassCastException.
        GoogleNativeAdWrapper googleNativeAd = (GoogleNativeAdWrapper) ad;
        // A missing icon is made INVISIBLE, so its space in the layout is kept.
        if (googleNativeAd.icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdUtils.showIconImage((ImageView) adView.getIconView(), googleNativeAd.icon.drawable, adView, View.VISIBLE);
        }
        // bindHeadline returning null hides the body. A non-null return shows the body with
        // ad.getBody().
        if (NativeAdUtils.bindHeadline(ad, (TextView) adView.getHeadlineView()) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdUtils.showBodyView(adView, View.VISIBLE)).setText(ad.getBody());
        }
        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdUtils.showCallToActionView(adView, View.VISIBLE)).setText(ad.getCallToAction());
        }
        adView.setNativeAd(ad);
        // Clearing the frame first leaves only the new ad view in it.
        this.container.removeAllViews();
        this.container.addView(adView);
    }
}
