/*
 * Runs the main screen, the Cast screen and the expanded controls together under Robolectric, with
 * wifi reporting 127.0.0.1. Files are written into DIR, placed in DataHolder as the media list and
 * opened in Cast. The TvReceiver route fetches them through the app's server, and its loadedBytes
 * together with the RemoteMediaClient state show what arrived. Every started screen is tracked and
 * torn down newest first, and the receiver is set back online after each test.
 */
package com.calrivan.castbrowser.screencast;

import com.google.android.gms.cast.framework.CastStateListenerWrapper;
import com.google.android.gms.cast.framework.CastStateListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.mediarouter.media.MediaRouter;

import app.cast.router.IntroTour;

import castmodule.TvReceiver;

import com.calrivan.castbrowser.screencast.expandedcontrols.ExpandedControlsActivity;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** The cast button's chooser, loads on the stand-in receiver through the app's server, expanded controls. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    static final String DIR = "/storage/emulated/0/CastTest/";
    /**
     * Controllers in start order, so tearDown can destroy the newest first.
     */
    final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Cast state values seen by the listener that main() adds, in arrival order.
     */
    final List<Integer> states = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestHost.lifecycle();
        WifiInfo info = ShadowWifiInfo.newInstance();
        // This wifi address is the host that appears in the load URLs checked below.
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        new File(DIR).mkdirs();
        // The main screen's cast introduction (IntroOverlayTest) has been seen: its endless pulse would keep the looper busy.
        RuntimeEnvironment.getApplication().getSharedPreferences("intro_overlay", 0).edit().putBoolean("shown", true).commit();
    }

    @After
    public void tearDown() {
        // Reverse order destroys the Cast screen before the main screen it was opened over.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        // Reset because the no-receiver test takes the receiver offline.
        TvReceiver.setOnline(true);
        for (File f : new File(DIR).listFiles()) f.delete();
    }

    <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        // visible() attaches the window so clicks and dialogs work, and idle(3) lets posted work
        // run before the activity is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        started.add(controller);
        TestHost.idle(3);
        return controller.get();
    }

    /** The main screen (it starts the media server), with its cast state listener's states recorded. */
    MainActivity main() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // Values follow CastState: 1 no devices available, 2 not connected, 4 connected.
        main.castContext.sessionManager.service.addCastStateListener(new CastStateListenerWrapper(new CastStateListener() {
            @Override
            public void onCastStateChanged(int newState) {
                states.add(newState);
            }
        }));
        return main;
    }

    static File file(String name, String text) throws Exception {
        File file = new File(DIR + name);
        // This file's byte length is what TvReceiver.loadedBytes is compared with.
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    static MediaRouter.RouteInfo receiverRoute() {
        for (MediaRouter.RouteInfo route : MediaRouter.getInstance(RuntimeEnvironment.getApplication()).getRoutes()) {
            // Returns null when the receiver's route is not among the router's routes.
            if (route.getName().equals(TvReceiver.NAME)) return route;
        }
        return null;
    }

    /** Opens Cast on the given item (index in the list Cast reverses) of the given type. */
    Cast cast(String type, int index, File... files) {
        // Replaces the whole media list with one map per file holding "name" and "path".
        // selectedIndex counts from the end: files a, b with index 0 give 2 - 0 - 1 = 1.
        DataHolder holder = (DataHolder) RuntimeEnvironment.getApplication();
        holder.mediaItems.clear();
        for (File f : files) {
            HashMap<String, String> item = new HashMap<>();
            item.put("name", f.getName());
            item.put("path", f.getPath());
            holder.mediaItems.add(item);
        }
        holder.mediaType = type;
        holder.selectedIndex = files.length - index - 1;
        return start(Cast.class, null);
    }

    static RemoteMediaClient playing(Cast cast) {
        RemoteMediaClient client = cast.castSession.getRemoteMediaClient();
        // Polls at most 250 idle rounds, so a load that never starts fails the assert below
        // instead of hanging.
        for (int i = 0; i < 250 && client.playerState != RemoteMediaClient.PLAYER_STATE_PLAYING; i++) TestHost.idle(1);
        assertEquals(RemoteMediaClient.PLAYER_STATE_PLAYING, client.playerState);
        return client;
    }

    @Test
    public void chooserListsTheReceiverAndPickingItConnects() throws Exception {
        MainActivity main = main();
        // Not connected (2) before anything is picked.
        assertEquals(2, (int) states.get(0));
        assertTrue(main.mediaRouteMenuItem.getActionView().performClick());
        TestHost.idle(3);
        DialogFragment chooser = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("android.support.v7.mediarouter:MediaRouteChooserDialogFragment");
        // Lets the chooser fill in its route list before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ListView list = chooser.getDialog().findViewById(androidx.mediarouter.R.id.mr_chooser_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(TvReceiver.NAME, ((MediaRouter.RouteInfo) list.getAdapter().getItem(0)).getName());
        list.performItemClick(list.getChildAt(0), 0, 0);
        TestHost.idle(3);
        // Connected (4) after picking the one listed route.
        assertEquals(4, (int) states.get(states.size() - 1));
        assertNotNull(main.castContext.getSessionManager().getCurrentCastSession());

        // With the receiver offline the session is dropped and the state becomes no devices
        // available (1).
        TvReceiver.setOnline(false);
        TestHost.idle(3);
        assertEquals(1, (int) states.get(states.size() - 1));
        assertNull(main.castContext.getSessionManager().getCurrentCastSession());
    }

    @Test
    public void castImageThenMusicReceiverFetchesThemThroughTheAppServer() throws Exception {
        main();
        File photo = file("photo.jpg", "jpeg bytes");
        File song = file("song.mp3", "mp3 bytes, longer");
        receiverRoute().select();
        TestHost.idle(3);

        Cast cast = cast("image", 0, photo);
        RemoteMediaClient client = playing(cast);
        assertEquals("http://127.0.0.1:8000/emulated/0/CastTest/photo.jpg", client.mediaInfo.contentId);
        assertEquals("image/jpg", client.mediaInfo.contentType);
        // The receiver fetched exactly the file's bytes through that URL.
        assertEquals(photo.length(), TvReceiver.loadedBytes);
        // An image cast opens no further screen, while the music cast below opens
        // ExpandedControlsActivity.
        assertNull(shadowOf(cast).getNextStartedActivity());

        cast = cast("music", 0, song);
        client = playing(cast);
        assertEquals(song.length(), TvReceiver.loadedBytes);
        assertEquals("audio/mpeg", client.mediaInfo.contentType);
        assertEquals("song.mp3", client.mediaInfo.metadata.bundle.getString("com.google.android.gms.cast.metadata.TITLE"));
        assertEquals(ExpandedControlsActivity.class.getName(),
                shadowOf(cast).getNextStartedActivity().getComponent().getClassName());
        // No status callback remains registered on the client after the music load.
        assertTrue(client.callbacks.isEmpty());
    }

    @Test
    public void videoOpensExpandedControlsWithTitleAndDuration() throws Exception {
        main();
        File video = file("clip.mp4", "mp4 bytes");
        Context app = RuntimeEnvironment.getApplication();
        // The duration is keyed by the path under cacheDir/receiver where the receiver keeps its
        // copy of clip.mp4. 65000 ms is 65 s, shown below as "01:05".
        ShadowMediaMetadataRetriever.addMetadata(new File(app.getCacheDir(), "receiver/clip.mp4").getPath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        receiverRoute().select();
        TestHost.idle(3);
        Cast cast = cast("video", 0, video);
        assertEquals("video/mp4", playing(cast).mediaInfo.contentType);
        // The expanded controls are started from the exact intent Cast sent.
        ExpandedControlsActivity controls = start(ExpandedControlsActivity.class, shadowOf(cast).getNextStartedActivity());
        assertEquals("clip.mp4", controls.titleView.getText().toString());
        assertEquals("01:05", controls.durationUpdater.textView.getText().toString());
    }

    /**
     * No main screen runs here, so the server address is set on DataHolder directly. With the
     * receiver offline, Cast only toasts and shows no overlay; with it online, no second toast
     * appears and the intro overlay shows until clicked.
     */
    @Test
    public void loadWithoutSessionToastsWhenNoReceiverIsOnTheNetworkElseOffersToConnect() throws Exception {
        ((DataHolder) RuntimeEnvironment.getApplication()).serverIp = "127.0.0.1";
        File photo = file("photo.jpg", "jpeg");
        TvReceiver.setOnline(false);
        Cast cast = cast("image", 0, photo);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(cast.introOverlay);
        assertEquals("Make Sure Your Mobile Phone and ChromeCast are in Same WiFi", ShadowToast.getTextOfLatestToast());

        TvReceiver.setOnline(true);
        cast = cast("image", 0, photo);
        ShadowChoreographer.setPaused(true); // frames only as the clock moves: the overlay's pulse never ends
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Still the single toast from the offline attempt.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(((IntroTour) cast.introOverlay).isShowing);
        ((IntroTour) cast.introOverlay).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Clicking the overlay dismisses it within 300 ms.
        assertNull(cast.introOverlay);
    }

    /**
     * With files a and b opened at selectedIndex 1, next gives currentIndex 0 and prev gives 1
     * (b.jpg). A second prev stays at 1, and next shows a.jpg again.
     */
    @Test
    public void prevAndNextStopAtTheEndsOfTheList() throws Exception {
        File a = file("a.jpg", "a");
        File b = file("b.jpg", "b");
        ((DataHolder) RuntimeEnvironment.getApplication()).serverIp = "127.0.0.1";
        Cast cast = cast("image", 0, a, b);
        cast.nextImage.performClick();
        assertEquals(0, cast.currentIndex);
        cast.prevImage.performClick();
        assertEquals(1, cast.currentIndex);
        assertEquals("b.jpg", cast.toolbar.getTitle().toString());
        cast.prevImage.performClick();
        assertEquals(1, cast.currentIndex);
        cast.nextImage.performClick();
        assertEquals("a.jpg", cast.toolbar.getTitle().toString());
    }
}
