/*
 * Robolectric tests for what MainActivity leads to: the four tiles, the options menu, and back
 * handling both online and offline. They also cover the exit screen, the more-apps screen and the
 * media server on port 8000. started() turns the next intent an activity sent into either a class
 * name or an "action data" string. row() lays out a grid so that a row's view holder exists. Tests
 * that need the served app list run LaunchTest.launch(true) first, because these screens show
 * Splash_Screen.appList.
 */
package com.calrivan.castbrowser.screencast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static final String STORE = "market://details?id=";

    @Before
    public void setUp() throws Exception {
        // Restores the launch statics, the backend and the Wi-Fi address, just as the launch tests
        // do.
        LaunchTest.reset();
    }

    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getDataString();
    }

    static View row(RecyclerView grid, int position) {
        // Measuring with zero specs and laying out at 1000 by 2000 makes the RecyclerView bind
        // rows, so the view holder at the given position can be found.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tilesStartTheirScreens() {
        // Each tile tap must start the matching screen, and the fourth tile opens the more-apps
        // screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        a.imageBox.performClick();
        assertEquals(Display_ImageFolder.class.getName(), started(a));
        a.videoBox.performClick();
        assertEquals(Display_VideoFolder.class.getName(), started(a));
        a.musicBox.performClick();
        assertEquals(Display_MusicFolder.class.getName(), started(a));
        a.muBox.performClick();
        assertEquals(MoreApp_activity.class.getName(), started(a));
        main.destroy();
    }

    @Test
    public void menuItems() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        shadowOf(a).clickMenuItem(R.id.moreapp);
        assertEquals(MoreApp_activity.class.getName(), started(a));
        shadowOf(a).clickMenuItem(R.id.privacy_policy);
        assertEquals(Intent.ACTION_VIEW + " http://privacy.example", started(a));
        shadowOf(a).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share action sends a chooser, and the actual share intent is wrapped inside it under
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + LaunchTest.PKG));
        shadowOf(a).clickMenuItem(R.id.rate_us);
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=" + LaunchTest.PKG, started(a));
        main.destroy();
    }

    @Test
    public void backOnlineOpensExitScreenOfflineTheExitDialog() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        // With the default active network, back opens the exit screen rather than a dialog.
        a.onBackPressed();
        assertEquals(ExitActivity_internet.class.getName(), started(a));
        main.destroy();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        a = main.get();
        // A null active network makes MainActivity treat the device as offline, so back shows the
        // exit dialog instead.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Back is pressed before each button so a dialog is showing. rate_us and no close the
        // dialog, and yes leaves it showing while the activity finishes.
        for (int button : new int[] {R.id.rate_us, R.id.no, R.id.yes}) {
            a.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(button).performClick();
            assertEquals(button != R.id.yes, !dialog.isShowing());
        }
        // Expects the store page opened by the rate_us button.
        assertEquals(Intent.ACTION_VIEW + " " + STORE + LaunchTest.PKG, started(a));
        assertTrue(a.isFinishing());
        main.destroy();
    }

    @Test
    public void exitScreenButtonsAndGrid() {
        // Running the launch first fills the static app list that the exit screen's grid shows.
        LaunchTest.launch(true).destroy();
        ActivityController<ExitActivity_internet> exit = Robolectric.buildActivity(ExitActivity_internet.class).setup();
        ExitActivity_internet e = exit.get();
        LaunchTest.assertMoreApps(e.recyclerView);
        e.linRateUs.performClick();
        assertEquals(Intent.ACTION_VIEW + " " + STORE + LaunchTest.PKG, started(e));
        // "No" returns to the main screen and finishes the exit screen. "Yes" on a fresh exit
        // screen finishes it and leaves an interstitial loaded.
        e.btnNo.performClick();
        assertEquals(MainActivity.class.getName(), started(e));
        assertTrue(e.isFinishing());
        exit.destroy();
        exit = Robolectric.buildActivity(ExitActivity_internet.class).setup();
        exit.get().btnYes.performClick();
        assertTrue(exit.get().isFinishing());
        assertTrue(AdManager.interstitialLoaded);
        exit.destroy();
    }

    @Test
    public void moreAppsTapAndInstallOpenTheStoreBackArrowFinishes() {
        LaunchTest.launch(true).destroy();
        ActivityController<MoreApp_activity> more = Robolectric.buildActivity(MoreApp_activity.class).setup();
        MoreApp_activity m = more.get();
        LaunchTest.assertMoreApps(m.recyclerView);
        // The first app's package is read so the store intent can be compared against it.
        String pkg = ((app.ads.AppListAdapter) m.recyclerView.getAdapter()).apps.get(0).packageName;
        View row = row(m.recyclerView, 0);
        row.performClick();
        assertEquals(Intent.ACTION_VIEW + " " + STORE + pkg, started(m));
        // Both a tap on the row and a tap on its install button must open the store page for the
        // same package.
        row.findViewById(R.id.btn_ins).performClick();
        assertEquals(Intent.ACTION_VIEW + " " + STORE + pkg, started(m));
        ViewGroup toolbar = m.toolbar;
        // Every ImageButton child of the toolbar is clicked, which includes the navigation arrow,
        // and the screen must then be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(m.isFinishing());
        more.destroy();
    }

    @Test
    public void mediaServerServesTheChosenMediaUntilMainIsDestroyedAndAgainWhenItIsBack() throws Exception {
        // Two files with identical bytes are written, but only the first is chosen for casting.
        File file = new File("/storage/h5-server-test.txt");
        File other = new File("/storage/h5-server-other.txt");
        file.getParentFile().mkdirs();
        byte[] bytes = "media bytes".getBytes("UTF-8");
        Files.write(file.toPath(), bytes);
        Files.write(other.toPath(), bytes);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(main.get().webServer.isAlive());
        HashMap<String, String> chosen = new HashMap<>();
        chosen.put("path", file.getPath());
        ((DataHolder) main.get().getApplication()).mediaItems.add(chosen);
        URL url = new URL("http://127.0.0.1:8000/" + file.getName());
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            assertArrayEquals(bytes, out.toByteArray());
        }
        // An unchosen file and the root path must both be refused with 403, even though the other
        // file exists.
        for (String refused : new String[] {other.getName(), ""}) { // a file not chosen to cast, the folder listing
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8000/" + refused).openConnection();
            assertEquals(403, connection.getResponseCode());
            connection.disconnect();
        }
        other.delete();
        main.destroy();
        boolean answers;
        // Once the main screen is destroyed, nothing may accept connections on port 8000.
        try (Socket socket = new Socket("127.0.0.1", 8000)) {
            answers = true;
        } catch (IOException expected) {
            answers = false;
        }
        assertFalse(answers);
        // A new main screen starts the server again. The chosen file is served once more because
        // the media list lives in the application, which outlives the activity.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        try (InputStream in = url.openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        main.destroy();
        file.delete();
    }
}
