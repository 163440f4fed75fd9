/*
 * Keeps app-wide ad settings in static fields and manages one Google Mobile Ads interstitial. The
 * ad unit id fields start with built-in defaults that FirebaseInitListener overwrites from remote
 * config, so each id is read at the moment a load starts. loadInterstitialAd builds and loads the
 * interstitial, and its listener reloads it after every close. showInterstitialWithLoader puts up
 * a two-second progress dialog before showing the ad. isNetworkAvailable is a separate
 * connectivity check.
 */
package app.ads;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

public class AdManager {
    /**
     * True from the moment an interstitial opens until it closes. SplashInterstitialListener
     * writes it too, so it follows whichever interstitial last opened or closed.
     */
    public static boolean interstitialLoaded = false;

    public static String appOpenAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN--";

    public static String interstitialAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL--";

    public static String splashInterstitialAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL--";

    public static String nativeAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE--";
    public static String smallNativeAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE--";

    public static String smallNativeExitAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE--";
    /**
     * Stays null until the first loadInterstitialAd call. Each call after that, including the
     * reload after a close, replaces it with a new instance.
     */
    public static InterstitialAd interstitialAd;
    public static boolean adsEnabled = true;

    // ================= INTERSTITIAL ==================

    public static void loadInterstitialAd(final Context context) {

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(interstitialAdUnitId);

        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                interstitialLoaded = true;
            }

            @Override
            public void onAdClosed() {
                // Closing starts a fresh load on a new instance, so a later
                // showInterstitialWithLoader call can find an ad ready.
                loadInterstitialAd(context);
                interstitialLoaded = false;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });
    }

    // ================= NETWORK CHECK ==================

    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // With no active network the result is null, and the method returns false instead of
        // throwing.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    // ================= LOADER WITH DELAY ==================

    public static void showInterstitialWithLoader(Context context) {

        // Nothing happens, not even the dialog, unless interstitialAd.isLoaded() is true at call time.
        if (interstitialAd != null && interstitialAd.isLoaded()) {

            final ProgressDialog loadingDialog =
                    ProgressDialog.show(context,
                            "Ads is Loading",
                            "Please wait...",
                            true);

            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one, such as the main thread.
            Handler handler = new Handler();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        try {
                            loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Checked again because interstitialAd may have been replaced by a reload that
                    // has not finished during the 2000 ms wait.
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            }, 2000); // 2 seconds delay
        }
    }
}
