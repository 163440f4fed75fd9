/*
 * Robolectric tests for the launch path. The launcher intent opens Splash_Screen, which waits for
 * a remote-config fetch and an app-list fetch, then starts MainActivity and finishes. reset()
 * starts the test backend, clears the splash statics and gives Wi-Fi the address 127.0.0.1.
 * launch() idles until the fetches have answered, lets the splash time elapse, and builds
 * MainActivity from the intent the splash started. Tests check the served ad unit ids, the splash
 * interstitial and the more-apps grid. They also check the defaults kept when the backend is down,
 * the handling of a non-200 answer, and the rating dialog shown from the second launch onward.
 */
package com.calrivan.castbrowser.screencast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.ads.AdManager;
import app.ads.AppListAdapter;
import app.ads.AppListCallback;
import model.AppListResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    static final String PKG = "com.calrivan.castbrowser.screencast";

    /** Clears launch statics (they outlive a test in Robolectric's sandbox), serves the backend, sets the Wi-Fi IP 127.0.0.1. */
    static void reset() throws Exception {
        TestHost.startBackend();
        TestHost.lifecycle();
        // Each of these statics is cleared so a launch counts and loads from scratch.
        Splash_Screen.splashInterstitialAd = null;
        Splash_Screen.launchCount = 0;
        Splash_Screen.isStartupDone = false;
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** Sends the launcher intent, lets both fetches answer and the splash move on; returns the main screen it opened. */
    static ActivityController<MainActivity> launch(boolean backendUp) {
        // Both collections are emptied before the wait loop so that its conditions reflect only
        // this launch.
        Splash_Screen.appList.clear();
        FirebaseAnalytics.events.clear();
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(PKG);
        ActivityController<Splash_Screen> splash = Robolectric.buildActivity(Splash_Screen.class, launcher).setup();
        // Idles one step at a time, for at most 200 steps, until a remote-config result event has
        // been logged. When the backend is up, the loop also waits until the app list is
        // non-empty. When it is down, the app list is not waited for, since the test expects it to
        // stay empty.
        for (int i = 0; i < 200 && !(remoteConfigAnswered() && (!backendUp || !Splash_Screen.appList.isEmpty())); i++) {
            TestHost.idle(1);
        }
        // Advancing the clock by the splash duration fires the delayed start of the main screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Splash_Screen.SPLASH_MILLIS));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        splash.destroy();
        // MainActivity is built from the same intent the splash started, so any extras the splash
        // put on it reach the new screen.
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    static boolean remoteConfigAnswered() {
        // Either event means the remote-config fetch has finished, whether it succeeded or failed.
        return FirebaseAnalytics.events.contains("firebas_successfull") || FirebaseAnalytics.events.contains("firebas_Failde");
    }

    /**
     * The adapter must hold exactly two apps, and none of them may be this app's own package.
     */
    static void assertMoreApps(RecyclerView grid) {
        List<AppListResponse.AppListItem> apps = ((AppListAdapter) grid.getAdapter()).apps;
        assertEquals(2, apps.size());
        for (AppListResponse.AppListItem item : apps) {
            assertFalse(item.packageName.equals(PKG));
        }
    }

    @Before
    public void setUp() throws Exception {
        reset();
        // appList is also static, so it is emptied here. This way a test that never launches, such
        // as the non-200 check, sees only its own effect on it.
        Splash_Screen.appList.clear();
    }

    @After
    public void tearDown() throws Exception {
        // One test stops the backend, so it is started again for whichever test runs next.
        TestHost.startBackend();
    }

    @Test
    public void launcherReachesMainWithServedConfigAndApps() {
        ActivityController<MainActivity> main = launch(true);
        // launchCount goes from 0, as set by reset(), to 1 after a single launch.
        assertEquals(1, Splash_Screen.launchCount);
        // All six ad unit ids must take the stub values from the served config.
        assertEquals(Arrays.asList("stub-app-open", "stub-interstitial", "stub-splash-interstitial", "stub-native",
                        "stub-small-native", "stub-small-native-exit"),
                Arrays.asList(AdManager.appOpenAdUnitId, AdManager.interstitialAdUnitId, AdManager.splashInterstitialAdUnitId,
                        AdManager.nativeAdUnitId, AdManager.smallNativeAdUnitId, AdManager.smallNativeExitAdUnitId));
        assertNotNull(Splash_Screen.splashInterstitialAd);
        assertMoreApps(main.get().recyclerView);
        // With apps listed, the "more" label is hidden. The backend-down test expects it visible
        // instead.
        assertEquals(View.GONE, main.get().txtMore.getVisibility());
        main.destroy();
    }

    @Test
    public void backendDownStillReachesMainWithDefaults() throws Exception {
        TestHost.stopBackend();
        // The default unit id is captured before launch. Finding it unchanged afterwards shows
        // that the failed fetch overwrote nothing.
        String unitId = AdManager.nativeAdUnitId;
        ActivityController<MainActivity> main = launch(false);
        assertTrue(FirebaseAnalytics.events.contains("firebas_Failde"));
        assertEquals(unitId, AdManager.nativeAdUnitId);
        assertNull(Splash_Screen.splashInterstitialAd);
        assertEquals(View.VISIBLE, main.get().txtMore.getVisibility());
        main.destroy();
    }

    @Test
    public void non200AnswerLeavesAppListUnchanged() {
        AppListResponse body = new AppListResponse();
        body.apps.add(new AppListResponse.AppListItem());
        body.apps.get(0).packageName = "com.example.other";
        // A response that is successful but has code 203 must still add nothing to the app list.
        new AppListCallback(null).onResponse(null, Response.success(203, body));
        assertTrue(Splash_Screen.appList.isEmpty());
    }

    @Test
    public void ratingDialogOnSecondLaunchOnlyAndNotOnceRated() {
        // The first launch raises launchCount to 1 and shows no dialog. The second raises it to 2
        // and shows the rating dialog.
        launch(true).destroy();
        assertNull(ShadowDialog.getLatestDialog());
        ActivityController<MainActivity> second = launch(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rate_us).performClick();
        // Rating with the bar's starting value stores rate_pref as true, opens the store page for
        // this package, shows the thanks toast and closes the dialog.
        assertTrue(second.get().getSharedPreferences("mypref", Context.MODE_PRIVATE).getBoolean("rate_pref", false));
        assertEquals("market://details?id=" + PKG, shadowOf(second.get()).getNextStartedActivity().getDataString());
        assertEquals("Thanks for good Rating..", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        second.destroy();
        // launchCount is forced back to 2 so that the stored rate_pref is the only difference. The
        // latest dialog staying the same object proves that no new dialog was shown.
        Splash_Screen.launchCount = 2;
        ActivityController<MainActivity> rated = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        rated.destroy();
    }

    @Test
    public void ratingUnderOneOpensNoStoreAndCancelEndsStartup() {
        // Setting launchCount to 2 directly makes MainActivity show the dialog without going
        // through the splash.
        Splash_Screen.launchCount = 2;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(0.5f);
        dialog.findViewById(R.id.rate_us).performClick();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertEquals("Thanks for Rating..", ShadowToast.getTextOfLatestToast());
        main.destroy();
        // isStartupDone is cleared again, as reset() does, so the effect of the cancel button on
        // it can be observed.
        Splash_Screen.isStartupDone = false;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_button).performClick();
        assertTrue(Splash_Screen.isStartupDone);
        assertFalse(dialog.isShowing());
        main.destroy();
    }
}
