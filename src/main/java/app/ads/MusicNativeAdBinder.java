/*
 * Puts a native banner ad into the music folder screen's container when one loads. The folder
 * activity keeps the ad on screen in its nativeAd field. Each load hides the loading view,
 * destroys that ad and stores the new one. It then builds a fresh ad view, registers its icon,
 * headline, body and call-to-action views, fills or hides them, and puts the view in place of the
 * container's content.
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
import com.calrivan.castbrowser.screencast.Display_MusicFolder;
import com.calrivan.castbrowser.screencast.R;

import adwrappers.GoogleNativeAdWrapper;
import nativeads.NativeAd;

public class MusicNativeAdBinder implements NativeAd.NativeAdLoadListener {
    public final FrameLayout container;

    public final Display_MusicFolder folder;

    public MusicNativeAdBinder(Display_MusicFolder musicFolderActivity, FrameLayout container) {
        this.folder = musicFolderActivity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        folder.adLoadingView.setVisibility(View.GONE);
        if (folder.nativeAd != null) {
            // Casting assumes the stored ad is a GoogleNativeAdWrapper; any other NativeAd kind
            // would throw here.
            GoogleNativeAdWrapper previousAd = (GoogleNativeAdWrapper) folder.nativeAd;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                previousAd.delegate.destroy();
            } catch (RemoteException e) {
                // failing to release the previous ad is ignored
            }
        }
        folder.nativeAd = ad;
        // A container that was GONE is shown; one that is INVISIBLE stays so.
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
        }
        // With a null parent the root's layout attributes are not applied; addView gives the view
        // the container's default params.
        UnifiedNativeAdView ads = (UnifiedNativeAdView) folder.getLayoutInflater().inflate(R.layout.native_banner_google_ad, null);
        ads.setIconView(ads.findViewById(R.id.appinstall_app_icon));
        ads.setHeadlineView(ads.findViewById(R.id.appinstall_headline1));
        ads.setBodyView(ads.findViewById(R.id.appinstall_body));
        ads.setCallToActionView(ads.findViewById(R.id.appinstall_call_to_action));
        GoogleNativeAdWrapper wrapper = (GoogleNativeAdWrapper) ad;
        // With no icon, the slot is left INVISIBLE and still holds its space.
        if (wrapper.icon == null) {
            ads.getIconView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdUtils.showIconImage((ImageView) ads.getIconView(), wrapper.icon.drawable, ads, View.VISIBLE);
        }
        // Whether the body shows depends on bindHeadline's result, not on the body text.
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
        // setNativeAd follows registration of all asset views.
        ads.setNativeAd(ad);
        container.removeAllViews();
        container.addView(ads);
    }
}
