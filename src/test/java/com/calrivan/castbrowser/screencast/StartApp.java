/*
 * Walks the app through its screens under Robolectric in one test and saves a picture of each.
 * start alternates taps with open and close. open takes the intent the previous screen last
 * started, builds and shows that activity, idles the looper and passes it to shot, which draws the
 * window into a PNG under SCREENS. Each tap must be followed by open, and each opened screen is
 * closed before the next tap, so only the main screen stays alive.
 */
package com.calrivan.castbrowser.screencast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in Robolectric, its host here (`mvn -B test -Dtest=StartApp`): serves the stub backend, creates the
 * lifecycle provider, sends the launcher intent, lets the splash move on, opens the main screen's tiles and the exit
 * screen, and writes a PNG of each screen it reaches to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * A relative path, so it resolves against the process's working directory.
     */
    static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        TestHost.startBackend();
        TestHost.lifecycle();
        SCREENS.mkdirs();
        // Granted before any activity is built, so permission checks made during creation already
        // see it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // getLaunchIntentForPackage returns the app's main launcher intent, so the splash starts
        // as it would from the home screen.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<Splash_Screen> splash = Robolectric.buildActivity(Splash_Screen.class, launch).setup().visible();
        // 25 rounds with a 20 ms sleep each give background work about half a second of wall time
        // before the first picture.
        TestHost.idle(25);
        shot(splash.get(), "1-splash");
        // Advances the main looper's clock by SPLASH_MILLIS, so anything the splash posted with up
        // to that delay runs now and open below finds the activity it started.
        ShadowLooper.idleMainLooper(Splash_Screen.SPLASH_MILLIS, TimeUnit.MILLISECONDS);
        ActivityController<? extends Activity> mainScreen = open(splash.get(), "2-main");
        Activity main = mainScreen.get();
        main.findViewById(R.id.imageBox).performClick();
        close(open(main, "3-images"));
        main.findViewById(R.id.videoBox).performClick();
        close(open(main, "4-videos"));
        main.findViewById(R.id.musicBox).performClick();
        close(open(main, "5-music"));
        main.findViewById(R.id.muBox).performClick();
        close(open(main, "6-more-apps"));
        main.onBackPressed();
        close(open(main, "7-exit"));
        close(mainScreen);
        close(splash);
        TestHost.stopBackend();
        System.out.println("screens written to " + SCREENS.getAbsolutePath());
    }

    /** Starts the activity that `from` asked for, the way the host would, and writes its PNG. */
    static ActivityController<? extends Activity> open(Activity from, String name) throws Exception {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk forward
        // through the starts. If nothing was started, or the intent has no explicit component, the
        // next line throws NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup().visible();
        // 50 rounds of about 20 ms each give roughly a second for content loaded off the main
        // thread to arrive before the picture.
        TestHost.idle(50);
        shot(controller.get(), name);
        return controller;
    }

    static void close(ActivityController<? extends Activity> controller) {
        // Steps back down the lifecycle in order from resumed to destroyed.
        controller.pause().stop().destroy();
        TestHost.idle(2);
    }

    static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // createBitmap rejects a zero width or height, so a root that was never laid out yields a
        // 1×1 image instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // An earlier file with the same name is overwritten; the stream closes even if compress
        // throws.
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + name + ": " + activity.getClass().getSimpleName());
    }
}
