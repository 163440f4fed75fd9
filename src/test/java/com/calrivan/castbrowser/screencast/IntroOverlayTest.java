/*
 * Robolectric tests for the intro tour overlay. Once a receiver comes online, the main screen
 * shows one IntroTour centred on the cast button, and a tap removes it. That tour appears only on
 * the first such arrival. The Cast screen shows a "Press to connect" tour, and a new tour replaces
 * it when the user moves to the next item. Activities are started with the choreographer running
 * and then paused, so animation frames only advance when settle() moves the looper clock. Tours
 * are found by scanning the decor view's direct children, and logged screens are read from
 * Analytics.events, which setUp empties.
 */
package com.calrivan.castbrowser.screencast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cast.router.Analytics;
import app.cast.router.AnalyticsScreen;
import app.cast.router.AnimatorEndRetry;
import app.cast.router.IntroTour;

import castmodule.TvReceiver;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class IntroOverlayTest {
    @Before
    public void setUp() {
        TestHost.lifecycle();
        Analytics.events.clear();
    }

    @After
    public void tearDown() {
        // Both settings are changed through static calls, so restoring them here stops one test's
        // offline receiver or paused choreographer from reaching the next test.
        TvReceiver.setOnline(true);
        ShadowChoreographer.setPaused(false);
    }

    /**
     * Frames run normally while the activity is created and laid out, so its first layout
     * completes before the pulse animation is held to the test clock.
     */
    static <T extends Activity> ActivityController<T> start(Class<T> type) {
        ShadowChoreographer.setPaused(false);
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        TestHost.idle(3);
        ShadowChoreographer.setPaused(true); // frames only as the clock moves: the pulse repeats until dismissed
        return controller;
    }

    /** The main screen, then the receiver comes onto the network. */
    static ActivityController<MainActivity> mainThenDeviceArrives() {
        // The receiver goes offline before the screen is built and comes back online afterwards,
        // so its arrival happens while the main screen is already showing. That arrival is what
        // the tests expect to bring up the tour.
        TvReceiver.setOnline(false);
        ActivityController<MainActivity> controller = start(MainActivity.class);
        TvReceiver.setOnline(true);
        // Lets the arrival reach the screen and the new tour lay itself out before callers inspect
        // it.
        settle();
        return controller;
    }

    /**
     * Only the decor view's direct children are checked, so a tour nested deeper in the hierarchy
     * would not be counted. The list is empty when no tour is attached.
     */
    static List<IntroTour> tours(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        List<IntroTour> found = new ArrayList<>();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof IntroTour) found.add((IntroTour) decor.getChildAt(i));
        }
        return found;
    }

    /** A few frames: with the choreographer paused, each step of the clock runs about one. */
    static void settle() {
        // Five steps of 100 ms advance the clock by 500 ms in total.
        for (int i = 0; i < 5; i++) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void mainScreenShowsIntroductionOverCastButtonAndTapDismissesIt() {
        ActivityController<MainActivity> controller = mainThenDeviceArrives();
        MainActivity main = controller.get();
        List<IntroTour> shown = tours(main);
        assertEquals(1, shown.size());
        IntroTour tour = shown.get(0);
        assertEquals("Introducing Cast", ((TextView) tour.getChildAt(0)).getText().toString());
        // The cast button is the action view of the media route menu item, and the tour must point
        // at it.
        View button = main.mediaRouteMenuItem.getActionView();
        int[] at = new int[2];
        button.getLocationInWindow(at); // the tour covers the window from its corner
        // Compares horizontal centres within 1 pixel. For example, a button at x 900 with width 96
        // has its centre at 948, so the ring's centre must lie between 947 and 949. Window
        // coordinates can be compared directly because the tour starts at the window's corner.
        assertEquals(at[0] + button.getWidth() / 2f, tour.ring.getX() + tour.ring.getWidth() / 2f, 1f);
        assertSame(tour, main.introOverlay);
        // Showing the tour logs exactly one INSTRUCTIONS_VIEW event.
        assertEquals(Arrays.asList(AnalyticsScreen.INSTRUCTIONS_VIEW), Analytics.events);

        // A tap anywhere on the tour dismisses it. Settling lets any frames of the dismissal run
        // before the overlay and the activity's reference to it are checked.
        tour.performClick();
        settle();
        assertTrue(tours(main).isEmpty());
        assertNull(main.introOverlay);
        controller.pause().stop().destroy();
    }

    @Test
    public void retryStartsTheAnimationAgainUntilItsLimit() {
        // With frames tied to the clock, each 100 ms step below can drive the animator forward.
        ShadowChoreographer.setPaused(true);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
        int[] starts = {0};
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                starts[0]++;
            }
        });
        // The retry listener is given a limit of 3 starts.
        animator.addListener(new AnimatorEndRetry(animator, 3));
        animator.start();
        // Twenty steps of 100 ms give 2000 ms, which is room for many more than three runs of 100
        // ms each. A count of exactly 3 therefore shows that the limit, not the time, stopped the
        // restarts.
        for (int i = 0; i < 20; i++) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, starts[0]);
    }

    @Test
    public void introductionShowsOnlyOncePerInstall() {
        ActivityController<MainActivity> first = mainThenDeviceArrives();
        assertEquals(1, tours(first.get()).size());
        first.pause().stop().destroy();

        // The second activity is built in the same test after the first was destroyed, so whatever
        // records that the tour was shown must outlive the activity.
        ActivityController<MainActivity> second = mainThenDeviceArrives();
        assertEquals(2, Analytics.events.size()); // the listener asked for the tour again
        assertTrue(tours(second.get()).isEmpty());
        second.pause().stop().destroy();
    }

    @Test
    public void castWithoutSessionShowsPressToConnectAndReplacesItOnNextItem() {
        // The application object is the DataHolder whose media list and type the Cast screen
        // reads. Two items are added so that a next item exists.
        DataHolder app = (DataHolder) RuntimeEnvironment.getApplication();
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            HashMap<String, String> item = new HashMap<>();
            item.put("name", name);
            item.put("path", "/storage/intro/" + name);
            app.mediaItems.add(item);
        }
        app.mediaType = "image";
        app.serverIp = "127.0.0.1"; // else Cast starts its own server on port 8000 and never stops it
        ActivityController<Cast> controller = start(Cast.class);
        settle();
        Cast cast = controller.get();
        List<IntroTour> shown = tours(cast);
        assertEquals(1, shown.size());
        assertEquals("Press to connect", ((TextView) shown.get(0).getChildAt(0)).getText().toString());
        assertSame(shown.get(0), cast.introOverlay);

        // Moving to the next item must remove the old tour and attach a different instance. The
        // second INSTRUCTIONS_VIEW event below shows the new tour was logged as well.
        cast.findViewById(R.id.castNext).performClick();
        settle();
        List<IntroTour> now = tours(cast);
        assertEquals(1, now.size());
        assertNotSame(shown.get(0), now.get(0));
        assertEquals(Arrays.asList(AnalyticsScreen.INSTRUCTIONS_VIEW, AnalyticsScreen.INSTRUCTIONS_VIEW), Analytics.events);
        controller.pause().stop().destroy();
    }
}
