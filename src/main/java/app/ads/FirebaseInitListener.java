package app.ads;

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

    /**
     * On success this applies remote config and sets the ad unit ids. On failure it only logs an
     * analytics event, and the AdManager defaults stay in place.
     */
    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            DataHolder.analytics.a("firebas_successfull", DataHolder.analyticsBundle);
            g8.d_2 remoteConfig = this.splashScreen.remoteConfig;
            h8.f_2 snapshot = remoteConfig.c.c();
            if (snapshot != null) {
                h8.f_2 cachedSnapshot = remoteConfig.d.c();
                boolean hasChanged = true;
                // Matching ids in field d skip the cache write. A missing cached snapshot always
                // counts as changed.
                if (cachedSnapshot != null && snapshot.d.equals(cachedSnapshot.d)) {
                    hasChanged = false;
                }
                // store the new snapshot when its id differs from the cached one
                if (hasChanged) {
                    h8.e_2 cache = remoteConfig.d;
                    // The cache field is written under the cache's lock, so other code
                    // synchronizing on it sees a consistent value.
                    synchronized (cache) {
                        cache.e = Tasks.forResult(snapshot);
                    }
                    cache.e(snapshot, false).addOnSuccessListener(remoteConfig.b, new g8.a_2(remoteConfig));
                }
            }
            Splash_Screen splashScreen = this.splashScreen;
            splashScreen.permissionsRequested = true;
            // These lines overwrite AdManager's default unit ids, so only ads created after this
            // point use the remote values.
            AdManager.appOpenAdUnitId = NativeAdUtils.builderOf("").append(this.splashScreen.remoteConfig.a("AppOpen_Ad")).toString();
            AdManager.interstitialAdUnitId = NativeAdUtils.builderOf("").append(this.splashScreen.remoteConfig.a("google_intre")).toString();
            AdManager.splashInterstitialAdUnitId = NativeAdUtils.builderOf("").append(this.splashScreen.remoteConfig.a("google_intre_plash")).toString();
            AdManager.nativeAdUnitId = NativeAdUtils.builderOf("").append(this.splashScreen.remoteConfig.a("google_native")).toString();
            AdManager.smallNativeAdUnitId = NativeAdUtils.builderOf("").append(this.splashScreen.remoteConfig.a("google_small_native")).toString();
            AdManager.smallNativeExitAdUnitId = NativeAdUtils.builderOf("").append(this.splashScreen.remoteConfig.a("google_small_native_exite")).toString();

            // Created after the ids are set, so it loads with the remote splash interstitial id.
            Splash_Screen.appSettings = new InterstitialAd(splashScreen);

            Splash_Screen.appSettings.setAdUnitId(AdManager.splashInterstitialAdUnitId);
            Splash_Screen.appSettings.loadAd(new AdRequest.Builder().build());
            Splash_Screen.appSettings.setAdListener(new SplashInterstitialListener(splashScreen));
        } else {
            DataHolder.analytics.a("firebas_Failde", DataHolder.analyticsBundle);
        }
    }
}
