package com.calrivan.castbrowser.screencast;

import adhelpers.NativeAdUtils;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Date;

import k4.e_2;
import k4.l_2;
import k4.n_2;

import l4.a_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.ads.AdManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import z5.af2;
import z5.db;
import z5.hj2;
import z5.ij2;
import z5.jf2;
import z5.kk2;
import z5.nj2;
import z5.uj2;
import z5.wi2;
import z5.xl2;
import z5.ye2;
import z5.yi2;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static a_2 appOpenAd = null;

    public a_2.a_3 loadCallback;
    public Activity currentActivity;

    public final DataHolder application;
    public static boolean isShowingAd = false;

    public AppOpenManager(DataHolder application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        NativeAdUtils.builderOf("........appOpenAd ::: ").append(appOpenAd).toString();

        if (appOpenAd == null) {

            loadCallback = new a_2.a_3() {
                @Override
                public void b(a_2 appOpenAd) {
                    AppOpenManager.appOpenAd = appOpenAd;
                    Date date = new Date();
                    long dateTime = date.getTime();
                }

                @Override
                public void a(n_2 loadAdError) {

                }
            };

            e_2 request = new e_2.a_2().a();
            DataHolder context = application;
            String adUnitId = AdManager.appOpenAdUnitId;
            a_2.a_3 callback = loadCallback;
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            Preconditions.checkNotNull(request, "AdRequest cannot be null.");
            xl2 requestParcel = request.a;
            db adapterCreator = new db();
            try {
                yi2 adSize = yi2.J();
                ij2 clientApi = uj2.a.c;
                kk2 adService = (kk2) new nj2(clientApi, context, adSize, adUnitId, adapterCreator).b(context, false);
                adService.o6(new hj2(1));
                adService.W3(new ye2(callback));
                adService.N4(wi2.a(context, requestParcel));
            } catch (RemoteException e) {
                d5.h_2.Y2("#007 Could not call remote method.", e);
            }
        }
    }

    // Shows the cached app open ad when the app comes to the foreground, then requests a new one
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        NativeAdUtils.builderOf("...onStart......appOpenAd ::: ").append(appOpenAd).toString();
        if (!isShowingAd && appOpenAd != null && !AdManager.adsEnabled) {

            a_2 ad = appOpenAd;
            Activity act = currentActivity;
            l_2 callback = new l_2() {
            };
            jf2 adImpl = (jf2) ad;
            try {
                adImpl.a.Y5(ObjectWrapper.wrap(act), new af2(callback));
                appOpenAd = null; // spent once shown: loadAd() below asks for the next one
            } catch (RemoteException e) {
                d5.h_2.Y2("#007 Could not call remote method.", e);
            }
        }

        loadAd();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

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
