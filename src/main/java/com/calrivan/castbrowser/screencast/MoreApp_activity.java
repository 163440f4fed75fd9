/*
 * Serves as the "more apps" screen. It sets up a toolbar whose navigation icon goes back, then
 * shows the splash interstitial if it is loaded, or else asks AdManager for one. It fills a
 * three-column grid from the shared Splash_Screen app list, showing a text instead when the list
 * is empty. It then loads a small native ad into frame_layout_google with this screen's own
 * listeners. Back presses keep the default behaviour.
 */
package com.calrivan.castbrowser.screencast;

import com.google.android.gms.ads.AdLoader;
import adhelpers.NativeAdUtils;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;

import nativeads.NativeAd;

import com.google.android.gms.common.internal.Preconditions;

import app.ads.AdManager;
import app.ads.AppListAdapter;
import app.ads.MoreAppAdListener;
import app.ads.MoreAppBackClickListener;
import app.ads.MoreAppNativeAdListener;

import com.google.android.gms.internal.ads.AdLoaderBuilderService;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeAdLoadListenerWrapper;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.AdLoaderBuilderFactory;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.ClientApiRegistry;

public class MoreApp_activity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public TextView txtMore;
    public Toolbar toolbar;
    public NativeAd nativeAd;
    public TextView textViewFacebookNativeBanner;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app_activity);
        toolbar = findViewById(R.id.toolbar1);
        toolbar.setTitle("More App");
        // The left-arrow icon is set before setSupportActionBar, and the navigation click is
        // handled by a listener that receives this activity.
        toolbar.setNavigationIcon(R.drawable.left);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new MoreAppBackClickListener(this));

        // The reverse of MainActivity's check: a missing or unloaded splash ad falls back to
        // AdManager's loader, and only a loaded one is shown here and logged.
        if (Splash_Screen.splashInterstitialAd == null || !Splash_Screen.splashInterstitialAd.isLoaded()) {
            AdManager.showInterstitialWithLoader(this);
        } else {
            Splash_Screen.splashInterstitialAd.show();
            DataHolder.analytics.logEvent("splash_inter_show_moreApp_act", DataHolder.analyticsBundle);
        }
        txtMore = findViewById(R.id.txt_more);
        recyclerView = findViewById(R.id.recycler_view);
        // A null list changes nothing; an empty one shows the text; otherwise the shared list is
        // shuffled in place, which also changes the order on the other grid screens.
        if (Splash_Screen.appList != null) {
            if (Splash_Screen.appList.isEmpty()) {
                txtMore.setVisibility(View.VISIBLE);
            } else {
                txtMore.setVisibility(View.GONE);
                recyclerView = findViewById(R.id.recycler_view);

                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

                Collections.shuffle(Splash_Screen.appList);
                AppListAdapter adapter = new AppListAdapter(this, Splash_Screen.appList);
                recyclerView.setAdapter(adapter);
            }
        }
        textViewFacebookNativeBanner = findViewById(R.id.text_view_facebook_native_banner);
        // This screen loads the small native ad unit, not the exit or main unit, through the same
        // builder sequence as the other screens.
        String adUnitId = AdManager.smallNativeAdUnitId;
        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApi client = ClientApiRegistry.INSTANCE.clientApi;
        AdapterCreator adapterCreator = NativeAdUtils.createAdapterCreator(client);
        AdLoaderBuilderService builder = (AdLoaderBuilderService) new AdLoaderBuilderFactory(client, this, adUnitId, adapterCreator).create(this, false);

        FrameLayout frameLayout = findViewById(R.id.frame_layout_google);
        final FrameLayout googleNativeFrameLayout = frameLayout;
        // The native and ad listeners share the same frame layout; a RemoteException from either
        // setter is dropped and loading goes on.
        try {
            builder.setNativeAdListener(new NativeAdLoadListenerWrapper(new MoreAppNativeAdListener(this, googleNativeFrameLayout)));
        } catch (RemoteException e) {}

        try {
            builder.setAdListener(new AdListenerWrapper(new MoreAppAdListener(this, googleNativeFrameLayout)));
        } catch (RemoteException e) {}
        AdLoader adLoader;
        try {
            // A failed build leaves adLoader null, and that null is still passed to
            // NativeAdUtils.loadAd.
            adLoader = new AdLoader(this, builder.build());
        } catch (RemoteException e) {
            adLoader = null;
        }
        NativeAdUtils.loadAd(adLoader);
        // One creation event is logged through the shared analytics instance.
        DataHolder.analytics.logEvent("oncreate_MoreApp_activity", DataHolder.analyticsBundle);
    }


}
