// Stand-in for the Google Mobile Ads SDK: the native AdLoader; loadAd(request) fills it with a placeholder ad when online.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import adwrappers.GoogleNativeAdWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderService;

public class AdLoader {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    private final Context context;
    private final AdLoaderBuilderService loader;

    public AdLoader(Context context, AdLoaderBuilderService loader) {
        this.context = context;
        this.loader = loader;
    }

    /**
     * This stub makes no ad request: it posts a fixed placeholder ad whenever a network is
     * connected, whereas the Mobile Ads SDK fetches a real ad from its servers.
     */
    public void loadAd(AdRequest request) {
        deliver(context, new Runnable() {
            @Override
            public void run() {
                if (loader.nativeListener != null) {
                    loader.nativeListener.listener.onNativeAdLoaded(new GoogleNativeAdWrapper(
                            "Sponsored: Screen Casting tips", "Cast photos, videos and music to your TV.", "Open", null));
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (loader.adListener != null) {
                    loader.adListener.listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    /** Posts filled on the main looper when the device has a connected network, else failed. */
    public static void deliver(Context context, Runnable filled, Runnable failed) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(info != null && info.isConnected() ? filled : failed);
    }
}
