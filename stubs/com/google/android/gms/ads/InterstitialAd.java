// Stand-in for the Google Mobile Ads SDK: the InterstitialAd. loadAd(request) loads (onAdLoaded, or onAdFailedToLoad(2) offline); show() opens it (onAdOpened)
// and it closes (onAdClosed) when an activity of the app is resumed again, as when its full-screen page is left.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class InterstitialAd {
    private final Context context;
    private String unitId;
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * The request and the ad unit ID are ignored here. The SDK's InterstitialAd throws if loadAd
     * is called before an ad unit ID is set.
     */
    public void loadAd(AdRequest request) {
        AdLoader.deliver(context, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(AdLoader.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Nothing is displayed. onAdOpened fires at once, whereas the SDK first launches its
     * full-screen ad activity.
     */
    public void show() {
        loaded = false;
        final Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                app.unregisterActivityLifecycleCallbacks(this);
                listener.onAdClosed();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        listener.onAdOpened();
    }
}
