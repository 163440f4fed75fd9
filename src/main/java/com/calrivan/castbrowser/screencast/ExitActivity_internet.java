/*
 * Serves as the exit screen. It shows an interstitial through AdManager and stores the screen
 * height in the shared Splash_Screen field. It starts a blinking label, fills a three-column grid
 * from the shared app list, and loads a small native ad into the frame_layout_google container.
 * The No button goes back to MainActivity, Yes closes the whole task, and Rate us opens the app's
 * store page. The back key is ignored, so the screen is left only through its buttons.
 */
package com.calrivan.castbrowser.screencast;

import com.google.android.gms.ads.AdLoader;
import adhelpers.NativeAdUtils;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;

import nativeads.NativeAd;

import com.google.android.gms.common.internal.Preconditions;

import app.ads.AdManager;
import app.ads.AppListAdapter;
import app.ads.ExitAdPlaceholder;
import app.ads.ExitNativeAdBinder;

import com.google.android.gms.internal.ads.AdLoaderBuilderService;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeAdLoadListenerWrapper;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.AdLoaderBuilderFactory;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.ClientApiRegistry;

public class ExitActivity_internet extends AppCompatActivity {
    public LinearLayout btnNo, btnYes, linRateUs;
    public RecyclerView recyclerView;
    public TextView txtMore;
    public NativeAd nativeAd;
    public TextView textViewFacebookNativeBanner;
    public TextView blinkText;
    public Animation blinkAnimation;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_exit_internet);

// The interstitial is requested straight after the layout is set, before any views are looked up
// or listeners attached.
AdManager.showInterstitialWithLoader(this);

        //screen height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The height goes into a static field shared across screens; MainActivity divides it by
        // five to size its spacer.
        Splash_Screen.screenHeight = displayMetrics.heightPixels;
        btnNo = findViewById(R.id.btn_no);
        btnYes = findViewById(R.id.btn_yes);
        final TextView btnYesTxt = findViewById(R.id.txt_yes);
        TextView btnNoTxt = findViewById(R.id.txt_no);
        linRateUs = findViewById(R.id.lin_rate_us);

        blinkText = findViewById(R.id.text);
        // Any exception while loading or starting the animation is swallowed, so the label stays
        // still instead of the screen failing.
        try {
             blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
            blinkText.startAnimation(blinkAnimation);
        } catch (Exception ignored) {
        }

        txtMore = findViewById(R.id.txt_more);
        recyclerView = findViewById(R.id.recycler_view);
        // A null list runs neither branch, so txtMore and the grid keep whatever visibility the
        // layout gives them. An empty list shows only the "more" text, and a non-empty one hides
        // it and fills the grid.
        if (Splash_Screen.appList != null) {
            if (Splash_Screen.appList.isEmpty()) {
                txtMore.setVisibility(View.VISIBLE);
            } else {
                txtMore.setVisibility(View.GONE);
                recyclerView = findViewById(R.id.recycler_view);

                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

                // The shuffle reorders the shared static list in place, so the grid order on
                // MainActivity and MoreApp_activity changes as well.
                Collections.shuffle(Splash_Screen.appList);
                AppListAdapter adapter = new AppListAdapter(this, Splash_Screen.appList);
                recyclerView.setAdapter(adapter);
            }
        }
        textViewFacebookNativeBanner = findViewById(R.id.text_view_facebook_native_banner);

        // This screen uses the small exit native ad unit; MoreApp_activity uses
        // smallNativeAdUnitId and MainActivity uses nativeAdUnitId.
        String adUnitId = AdManager.smallNativeExitAdUnitId;
        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApi client = ClientApiRegistry.INSTANCE.clientApi;
        AdapterCreator adapterCreator = NativeAdUtils.createAdapterCreator(client);
        // The builder comes from the registry's shared client API plus an adapter creator made
        // from that same client, for this activity and ad unit.
        AdLoaderBuilderService builder = (AdLoaderBuilderService) new AdLoaderBuilderFactory(client, this, adUnitId, adapterCreator).create(this, false);

        FrameLayout frameLayout = findViewById(R.id.frame_layout_google);





        final FrameLayout googleNativeFrameLayout = frameLayout;
        try {
            // The native-ad binder and the ad listener both get the same frame layout. A
            // RemoteException from either setter is dropped, and the loader is still built without
            // that listener.
            builder.setNativeAdListener(new NativeAdLoadListenerWrapper(new ExitNativeAdBinder(this, googleNativeFrameLayout)));
        } catch (RemoteException e) {}




        try {
            builder.setAdListener(new AdListenerWrapper(new ExitAdPlaceholder(this, googleNativeFrameLayout)));
        } catch (RemoteException e) {}
        AdLoader adLoader;
        try {

            // If build throws, adLoader stays null and that null is still handed to
            // NativeAdUtils.loadAd.
            adLoader = new AdLoader(this, builder.build());
        } catch (RemoteException e) {

            adLoader = null;
        }

        NativeAdUtils.loadAd(adLoader);














        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // MainActivity is started again and this screen finishes, so the exit screen does
                // not stay on the back stack.
                Intent intent = new Intent(ExitActivity_internet.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // finishAffinity closes this activity and every activity below it in the task that
              // shares its affinity. The shared interstitialLoaded flag is set only after that
              // call.
              finishAffinity();
                AdManager.interstitialLoaded = true;
            }

        });
        linRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(NativeAdUtils.builderOf("market://details?id=")
                        .append(getPackageName()).toString());

                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the activity history, and NEW_DOCUMENT
                // with MULTIPLE_TASK opens it in a task of its own.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the market scheme, the same package id is opened as a
                    // web store page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,

                            Uri.parse(NativeAdUtils.builderOf("http://play.google.com/store/apps/details?id=")

                            .append(getPackageName()).toString())));
                }
            }

        });
        // One analytics event is logged per creation, using the shared bundle from DataHolder.
        DataHolder.analytics.logEvent("oncreate_ExitActivity_internet", DataHolder.analyticsBundle);

    }

    /**
     * The empty override drops the back key, so leaving takes the No or Yes button.
     */
    @Override
    public void onBackPressed() {

    }

}
