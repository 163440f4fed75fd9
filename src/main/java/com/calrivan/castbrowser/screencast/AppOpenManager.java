/*
 * Loads and shows full-screen app open ads for the whole app. The constructor registers this
 * object for per-activity callbacks, which keep currentActivity on the latest started or resumed
 * activity. It also registers it as a process lifecycle observer, whose onStart shows the cached
 * ad over that activity and then calls loadAd for a replacement. The loaded ad is held in the
 * static appOpenAd field, so every instance shares it until it is shown. onPause copies
 * AdManager's interstitial flag into AdManager.adsEnabled, and that flag gates the next onStart.
 */
package com.calrivan.castbrowser.screencast;

import com.google.android.gms.internal.ads.AdsLogger;
import adhelpers.NativeAdUtils;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Date;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.ads.AdManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.FullScreenContentCallbackWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AppOpenAdOrientation;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.AppOpenAdImpl;
import com.google.android.gms.internal.ads.AppOpenAdService;
import com.google.android.gms.internal.ads.AppOpenAdServiceFactory;
import com.google.android.gms.internal.ads.ClientApiRegistry;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.AdRequestData;
import com.google.android.gms.internal.ads.AppOpenAdLoadCallbackWrapper;
import com.google.android.gms.internal.ads.AdSizeParcel;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set by onAdLoaded and cleared after a successful show; loadAd requests a new ad only while
     * this is null.
     */
    public static AppOpenAd appOpenAd = null;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Host activity passed to the ad in onStart; it becomes null whenever any activity is
     * destroyed, even one that was not the current one.
     */
    public Activity currentActivity;

    public final DataHolder application;
    /**
     * onStart skips showing while this is true.
     */
    public static boolean isShowingAd = false;

    /**
     * Both registrations last for the life of the process, so this must be given the running
     * application, and the instance stays reachable through them.
     */
    public AppOpenManager(DataHolder application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Requests a new app open ad through the ads client service and skips entirely when one is
     * already cached. The result arrives later in loadCallback; a failed load leaves appOpenAd
     * null, so the next onStart tries again.
     */
    public void loadAd() {
        NativeAdUtils.builderOf("........appOpenAd ::: ").append(appOpenAd).toString();

        if (appOpenAd == null) {

            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd appOpenAd) {
                    // Writes the static field, not the callback parameter of the same name.
                    AppOpenManager.appOpenAd = appOpenAd;
                    Date date = new Date();
                    long dateTime = date.getTime();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                }
            };

            AdRequest request = new AdRequest.Builder().build();
            DataHolder context = application;
            String adUnitId = AdManager.appOpenAdUnitId;
            AppOpenAd.AppOpenAdLoadCallback callback = loadCallback;
            // Each check throws before any service is created when context, ad unit id or request
            // is null.
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            Preconditions.checkNotNull(request, "AdRequest cannot be null.");
            AdRequestData requestData = request.data;
            AdapterCreator adapterCreator = new AdapterCreator();
            try {
                AdSizeParcel adSize = AdSizeParcel.appOpen();
                ClientApi clientApi = ClientApiRegistry.INSTANCE.clientApi;
                // The factory builds the remote ad service for the app-open size and this ad unit;
                // the callback is attached before loadAd so the result has somewhere to go.
                AppOpenAdService adService = (AppOpenAdService) new AppOpenAdServiceFactory(clientApi, context, adSize, adUnitId, adapterCreator).create(context, false);
                adService.setOrientation(new AppOpenAdOrientation(1));
                adService.setLoadCallback(new AppOpenAdLoadCallbackWrapper(callback));
                adService.loadAd(AdRequestParcel.from(context, requestData));
            } catch (RemoteException e) {
                AdsLogger.warn("#007 Could not call remote method.", e);
            }
        }
    }

    // Shows the cached app open ad when the app comes to the foreground, then requests a new one
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        NativeAdUtils.builderOf("...onStart......appOpenAd ::: ").append(appOpenAd).toString();
        // Shows only when no ad is on screen, one is cached and AdManager.adsEnabled is false;
        // onPause sets that flag from AdManager.interstitialLoaded, so an interstitial loaded at
        // pause time suppresses the app open ad.
        if (!isShowingAd && appOpenAd != null && !AdManager.adsEnabled) {

            AppOpenAd ad = appOpenAd;
            Activity act = currentActivity;
            FullScreenContentCallback callback = new FullScreenContentCallback() {
            };
            // Shows through the implementation's service with the host activity wrapped for the
            // remote call; act is null if the last activity was destroyed.
            AppOpenAdImpl adImpl = (AppOpenAdImpl) ad;
            try {
                adImpl.service.show(ObjectWrapper.wrap(act), new FullScreenContentCallbackWrapper(callback));
                appOpenAd = null; // spent once shown: loadAd() below asks for the next one
            } catch (RemoteException e) {
                // If show fails, the ad stays cached and is offered again at the next start.
                AdsLogger.warn("#007 Could not call remote method.", e);
            }
        }

        // Runs on every start; it does nothing while an ad is still cached, for example after a
        // skipped show.
        loadAd();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

        // This snapshot is what the next onStart checks: true blocks the app open ad.
        AdManager.adsEnabled = AdManager.interstitialLoaded;

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Kept current so onStart has an activity to host the ad.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

}
