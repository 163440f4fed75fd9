/*
 * Counts app launches in private preferences, starts a remote-config fetch and a more-apps
 * request, and after a fixed two seconds opens MainActivity and finishes. It does this whether or
 * not either request has answered. The static fields are process-wide state that other screens
 * read, such as the splash interstitial that Display_VideoFolder shows.
 */
package com.calrivan.castbrowser.screencast;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.ads.InterstitialAd;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppListCallback;
import app.ads.FirebaseInitListener;
import model.AppListResponse;
import model.AppListService;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Launcher: counts the launch, fetches remote config and the more-apps list, then opens the main screen. */
public class Splash_Screen extends AppCompatActivity {
    /**
     * Delay in milliseconds before MainActivity opens.
     */
    public static final long SPLASH_MILLIS = 2000;
    public static int screenHeight;
    public static InterstitialAd splashInterstitialAd;
    public static int launchCount;
    public static boolean isStartupDone;
    public static List<AppListResponse.AppListItem> appList = new ArrayList<>();

    public FirebaseRemoteConfig remoteConfig;
    public boolean remoteConfigApplied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SharedPreferences pref = getSharedPreferences("mypref", MODE_PRIVATE);
        // Read, add one, write back: the first launch stores 1. apply writes asynchronously.
        launchCount = pref.getInt("launch_count", 0) + 1;
        pref.edit().putInt("launch_count", launchCount).apply();

        remoteConfig = new FirebaseRemoteConfig(getString(R.string.remote_config_url));
        remoteConfig.fetch().addOnCompleteListener(new FirebaseInitListener(this));

        Handler main = new Handler(Looper.getMainLooper());
        // callbackExecutor posts Retrofit callbacks onto the main looper, so AppListCallback runs
        // on the UI thread.
        new Retrofit.Builder().baseUrl(getString(R.string.backend_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build().create(AppListService.class).getApps().enqueue(new AppListCallback(this));

        // finish drops the splash from the back stack, so going back from MainActivity does not
        // return here.
        main.postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }, SPLASH_MILLIS);
    }
}
