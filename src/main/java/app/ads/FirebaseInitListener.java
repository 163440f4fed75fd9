/*
 * Runs when the splash screen's Firebase remote-config task completes. On success it logs an
 * analytics event and copies the fetched config snapshot into the activated cache when its fetch
 * time differs. It then marks remote config as applied, copies six ad unit ids into AdManager, and
 * creates and loads the splash interstitial with the remote id. On failure it only logs a failure
 * event, so AdManager keeps its defaults and no splash interstitial is made.
 */
package app.ads;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ActivationListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import adhelpers.NativeAdUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.calrivan.castbrowser.screencast.DataHolder;
import com.calrivan.castbrowser.screencast.Splash_Screen;

public class FirebaseInitListener implements OnCompleteListener<Void> {
    public final Splash_Screen splashScreen;

    public FirebaseInitListener(Splash_Screen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            DataHolder.analytics.logEvent("firebas_successfull", DataHolder.analyticsBundle);
            FirebaseRemoteConfig remoteConfig = this.splashScreen.remoteConfig;
            // getBlocking waits for the cache read on the calling thread. A null result means
            // nothing was fetched, and activation is skipped.
            ConfigContainer snapshot = remoteConfig.fetchedConfigsCache.getBlocking();
            if (snapshot != null) {
                ConfigContainer cachedSnapshot = remoteConfig.activatedConfigsCache.getBlocking();
                // Example: a fetched snapshot whose fetchTime equals the activated one leaves
                // hasChanged false, so the cache is not rewritten.
                boolean hasChanged = true;
                // Matching fetch times skip the cache write. A missing cached snapshot always
                // counts as changed.
                if (cachedSnapshot != null && snapshot.fetchTime.equals(cachedSnapshot.fetchTime)) {
                    hasChanged = false;
                }
                // store the new snapshot when its id differs from the cached one
                if (hasChanged) {
                    ConfigCacheClient cache = remoteConfig.activatedConfigsCache;
                    // The in-memory task is set under the cache's lock before the asynchronous
                    // put, so reads made right away see the new snapshot. ActivationListener runs
                    // on remoteConfig.executor once the put succeeds.
                    synchronized (cache) {
                        cache.cachedContainerTask = Tasks.forResult(snapshot);
                    }
                    cache.put(snapshot, false).addOnSuccessListener(remoteConfig.executor, new ActivationListener(remoteConfig));
                }
            }
            Splash_Screen splashScreen = this.splashScreen;
            splashScreen.remoteConfigApplied = true;
            // Each id is read with getString under its remote key and replaces the AdManager field
            // outright.
            AdManager.appOpenAdUnitId = NativeAdUtils.builderOf("").append(this.splashScreen.remoteConfig.getString("AppOpen_Ad")).toString();
            AdManager.interstitialAdUnitId = NativeAdUtils.builderOf("").append(this.splashScreen.remoteConfig.getString("google_intre")).toString();
            AdManager.splashInterstitialAdUnitId = NativeAdUtils.builderOf("").append(this.splashScreen.remoteConfig.getString("google_intre_plash")).toString();
            AdManager.nativeAdUnitId = NativeAdUtils.builderOf("").append(this.splashScreen.remoteConfig.getString("google_native")).toString();
            AdManager.smallNativeAdUnitId = NativeAdUtils.builderOf("").append(this.splashScreen.remoteConfig.getString("google_small_native")).toString();
            AdManager.smallNativeExitAdUnitId = NativeAdUtils.builderOf("").append(this.splashScreen.remoteConfig.getString("google_small_native_exite")).toString();

            // Built with splashScreen as its context and loaded with the id just read from remote
            // config.
            Splash_Screen.splashInterstitialAd = new InterstitialAd(splashScreen);

            Splash_Screen.splashInterstitialAd.setAdUnitId(AdManager.splashInterstitialAdUnitId);
            Splash_Screen.splashInterstitialAd.loadAd(new AdRequest.Builder().build());
            Splash_Screen.splashInterstitialAd.setAdListener(new SplashInterstitialListener(splashScreen));
        } else {
            DataHolder.analytics.logEvent("firebas_Failde", DataHolder.analyticsBundle);
        }
    }
}
