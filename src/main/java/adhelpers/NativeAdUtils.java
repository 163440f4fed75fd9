/*
 * Shared helpers for string building, sending an ad request and binding native-ad content into
 * views. The string helpers are plain concatenations, and the view helpers each set visibility on
 * one part of an ad view.
 */
package adhelpers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import nativeads.NativeAd;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.ClientApi;

/**
 * Small string and native-ad helpers shared by the screens.
 */
public class NativeAdUtils {
    /**
     * The new builder starts out holding start.
     */
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /**
     * Display_Video uses this to wrap a folder path in SQL LIKE wildcards, e.g. ("%", "/m/", "%")
     * gives "%/m/%".
     */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Appends a and then b to sb itself, so the caller's builder keeps the text, and then returns
     * the builder's whole contents.
     */
    public static String appendAll(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /**
     * For example, ("n", 3) gives "n3".
     */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static AdapterCreator createAdapterCreator(ClientApi client) {
        return new AdapterCreator();
    }

    /** Loads the native ads of the loader with a new request. */
    public static void loadAd(AdLoader adLoader) {
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The drawable is set before the visibility, which is a View constant such as View.VISIBLE or
     * View.GONE.
     */
    public static void showIconImage(ImageView iconView, Drawable icon, UnifiedNativeAdView adView, int visibility) {
        iconView.setImageDrawable(icon);
        iconView.setVisibility(visibility);
    }

    /** Sets the ad's headline and returns its body (null when it has none). */
    public static String bindHeadline(NativeAd ad, TextView headlineView) {
        headlineView.setText(ad.getHeadline());
        return ad.getBody();
    }

    /**
     * Returns the same body view it changed, so the caller can keep working on it.
     */
    public static View showBodyView(UnifiedNativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }

    public static View showCallToActionView(UnifiedNativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }
}
