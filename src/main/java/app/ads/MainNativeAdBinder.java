/*
 * Shows a native ad with a media view in the main screen's container when the loader delivers one.
 * It hides the activity's tvSpace and adsSpace views, then destroys the ad held in the activity's
 * nativeAd field and stores the new ad there. It inflates the ad layout, sizes the media view and
 * registers it with the other asset views. Finally it fills or hides each asset and puts the view
 * in the container.
 */
package app.ads;

import adhelpers.NativeAdUtils;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.calrivan.castbrowser.screencast.MainActivity;
import com.calrivan.castbrowser.screencast.R;
import com.calrivan.castbrowser.screencast.Splash_Screen;

import adwrappers.GoogleNativeAdWrapper;
import nativeads.NativeAd;

public class MainNativeAdBinder implements NativeAd.NativeAdLoadListener {
    public final MainActivity activity;
    public final FrameLayout container;

    public MainNativeAdBinder(MainActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    // implementation of `onNativeAdLoaded()` from `NativeAd.NativeAdLoadListener`
    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        activity.tvSpace.setVisibility(View.GONE);
        activity.adsSpace.setVisibility(View.GONE);
        if (activity.nativeAd != null) {
            // Every ad stored in nativeAd must be a GoogleNativeAdWrapper; another NativeAd type
            // fails this cast.
            GoogleNativeAdWrapper previousAd = (GoogleNativeAdWrapper) activity.nativeAd;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                previousAd.delegate.destroy();
            } catch (RemoteException e) {
                // failing to release the previous ad is ignored
            }
        }
        activity.nativeAd = ad;
        // tempBigLayout is revealed only when the container was GONE; if the container was already
        // showing, tempBigLayout keeps its current state.
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
            activity.tempBigLayout.setVisibility(View.VISIBLE);
        }
        UnifiedNativeAdView ads = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_native_google, null);

        ads.setIconView(ads.findViewById(R.id.ad_app_icon));
        ads.setHeadlineView(ads.findViewById(R.id.ad_headline));
        ads.setBodyView(ads.findViewById(R.id.ad_body));
        MediaView mediaView = ads.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams mediaParams = mediaView.getLayoutParams();
        // The media height is a fifth of Splash_Screen.screenHeight by integer division, so a
        // 1920-pixel screen gives 384 and a 1000-pixel screen gives 200.
        mediaParams.height = Splash_Screen.screenHeight / 5;
        mediaParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The changed params are set back first, and only then is the view registered as the ad's
        // media view.
        mediaView.setLayoutParams(mediaParams);
        ads.setMediaView(mediaView);
        ads.setCallToActionView(ads.findViewById(R.id.ad_call_to_action));

        GoogleNativeAdWrapper wrapper = (GoogleNativeAdWrapper) ad;
        if (wrapper.icon == null) {
            // Here a missing icon is GONE and gives up its space, unlike the INVISIBLE icon slot
            // of the smaller banner layouts.
            ads.getIconView().setVisibility(View.GONE);
        } else {
            NativeAdUtils.showIconImage((ImageView) ads.getIconView(), wrapper.icon.drawable, ads, View.VISIBLE);
        }

        if (NativeAdUtils.bindHeadline(ad, (TextView) ads.getHeadlineView()) == null) {
            ads.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdUtils.showBodyView(ads, View.VISIBLE)).setText(ad.getBody());
        }
        if (ad.getCallToAction() == null) {
            ads.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) NativeAdUtils.showCallToActionView(ads, View.VISIBLE)).setText(ad.getCallToAction());
        }

        // Binding the ad happens last, after every asset view is registered and filled.
        ads.setNativeAd(ad);
        container.removeAllViews();
        container.addView(ads);
    }
}
