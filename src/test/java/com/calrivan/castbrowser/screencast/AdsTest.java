/*
 * Drives real screens under Robolectric and checks ad behaviour. It covers native ads bound into
 * the frame_layout_google slot, the slot hidden when offline, and a slot hidden before loading
 * being shown again on five screens. It also checks the interstitial's loader timing and that
 * app-open ads show on return to the foreground except right after an interstitial. Ad state lives
 * in static fields that outlast one test, so setUp clears it, and every test ends through close so
 * lifecycle events don't reach the next test.
 */
package com.calrivan.castbrowser.screencast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import app.ads.AdManager;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.internal.ads.AppOpenAdImpl;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() throws Exception {
        TestHost.lifecycle();
        // Without this reset, a loaded or shown ad from an earlier test would carry over.
        Splash_Screen.splashInterstitialAd = null;
        AdManager.interstitialAd = null;
        AdManager.interstitialLoaded = false;
        AdManager.adsEnabled = true;
        AppOpenManager.appOpenAd = null;
    }

    @Test
    public void nativeAdIsBoundInTheExitScreenSlot() {
        ActivityController<ExitActivity_internet> c = Robolectric.buildActivity(ExitActivity_internet.class).setup();
        TestHost.idle(2);
        ExitActivity_internet a = c.get();
        FrameLayout slot = a.findViewById(R.id.frame_layout_google);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals("Sponsored: Screen Casting tips", text(slot, R.id.appinstall_headline1));
        assertFalse(text(slot, R.id.appinstall_body).isEmpty());
        assertEquals("Open", text(slot, R.id.appinstall_call_to_action));
        assertEquals(View.INVISIBLE, slot.findViewById(R.id.appinstall_app_icon).getVisibility());
        // Once the native ad is bound, the text view shown while loading is hidden.
        assertEquals(View.GONE, a.textViewFacebookNativeBanner.getVisibility());
        assertNotNull(a.nativeAd);
        close(c);
    }

    @Test
    public void offlineTheAdSlotIsHidden() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<MoreApp_activity> c = Robolectric.buildActivity(MoreApp_activity.class).setup();
        TestHost.idle(2);
        FrameLayout slot = c.get().findViewById(R.id.frame_layout_google);
        assertEquals(View.GONE, slot.getVisibility());
        // Offline, no ad view is inflated into the slot and no native ad is kept.
        assertEquals(0, slot.getChildCount());
        assertNull(c.get().nativeAd);
        close(c);
    }

    @Test
    public void nativeAdShowsTheSlotThatWasHiddenBeforeItArrived() {
        // The folder screens load ads only after the storage permission check passes, so the
        // permission is granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        for (Class<? extends Activity> screen : Arrays.asList(MoreApp_activity.class, ExitActivity_internet.class,
                Display_Video.class, Display_VideoFolder.class, Display_MusicFolder.class)) {
            // Only create() runs here, so the slot can be hidden before start and resume let the
            // ad arrive.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(screen).create();
            FrameLayout slot = c.get().findViewById(R.id.frame_layout_google);
            slot.setVisibility(View.GONE);
            c.start().resume();
            TestHost.idle(2);
            assertEquals(screen.getSimpleName(), View.VISIBLE, slot.getVisibility());
            assertEquals(1, slot.getChildCount());
            close(c);
        }
    }

    @Test
    public void interstitialIsShownAfterTheLoader() {
        AdManager.loadInterstitialAd(RuntimeEnvironment.getApplication());
        TestHost.idle(1);
        ActivityController<MoreApp_activity> c = Robolectric.buildActivity(MoreApp_activity.class).setup();
        // setup() with an interstitial already loaded puts up the loader dialog at once.
        ProgressDialog loader = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        assertEquals("Ads is Loading", shadowOf(loader).getTitle().toString());
        // At 1900 ms the flag is still false. 200 ms later (2100 ms in all) the dialog is closed
        // and the flag set, so the loader lasts between those bounds.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(AdManager.interstitialLoaded);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(loader.isShowing());
        assertTrue(AdManager.interstitialLoaded);
        // Back on the screen the interstitial is closed and the next one is loaded.
        c.pause().resume();
        TestHost.idle(1);
        assertFalse(AdManager.interstitialLoaded);
        assertTrue(AdManager.interstitialAd.isLoaded());
        close(c);
    }

    @Test
    public void appOpenAdIsShownOnReturnToTheForegroundButNotOverAnInterstitial() {
        new AppOpenManager(DataHolder.instance);
        ActivityController<ExitActivity_internet> c = Robolectric.buildActivity(ExitActivity_internet.class).setup();
        TestHost.idle(1);
        AppOpenAdImpl ad = (AppOpenAdImpl) AppOpenManager.appOpenAd;
        assertNotNull(ad);
        // Launching the screen alone doesn't show the app-open ad; only a return from background
        // does.
        assertEquals(0, ad.service.shows);

        // Returning from the background shows it exactly once, on the activity now in front.
        background(c);
        c.start().resume();
        TestHost.idle(1);
        assertEquals(1, ad.service.shows);
        assertSame(c.get(), ad.service.shownOn);
        AppOpenAdImpl next = (AppOpenAdImpl) AppOpenManager.appOpenAd; // the shown ad is spent: a new one is loaded
        assertNotNull(next);
        assertNotSame(ad, next);

        // An interstitial is loaded and shown through its loader, so the next return from
        // background must leave the new app-open ad unshown.
        AdManager.loadInterstitialAd(c.get());
        TestHost.idle(1);
        AdManager.showInterstitialWithLoader(c.get());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AdManager.interstitialLoaded);
        background(c);
        c.start().resume();
        TestHost.idle(1);
        assertEquals(0, next.service.shows);
        close(c);
    }

    /**
     * Stops the screen, then waits a second, longer than ProcessLifecycleOwner's delay before it
     * reports the app as stopped. This makes the next resume count as a return from the
     * background.
     */
    static void background(ActivityController<?> c) {
        c.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Ends the screen so that ProcessLifecycleOwner sends its delayed ON_PAUSE/ON_STOP before the next test. */
    static void close(ActivityController<?> c) {
        background(c);
        c.destroy();
    }

    /**
     * Reads the text of the view with this id under root; the id must name a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
