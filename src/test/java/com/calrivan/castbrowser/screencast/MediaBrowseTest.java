/*
 * Robolectric tests for the image, video and music folder screens, their file lists, and the tap
 * that hands a file to Cast. MediaTables is an in-memory SQLite provider registered under the
 * "media" authority, so MediaStore content URIs resolve to it. row() writes a one-byte file under
 * ROOT and inserts a matching row. browse() checks the folder grid, opens Trips, checks its files,
 * taps one and checks the list, type and index stored on the DataHolder application. Every started
 * activity is recorded so tearDown can destroy it before deleting the ROOT tree.
 */
package com.calrivan.castbrowser.screencast;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Folder screens over MediaStore rows pointing at files under /storage, their lists, the tap to Cast. */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowseTest {
    static final String ROOT = "/storage/emulated/0/MediaBrowseTest/";
    static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * Collects every controller that start() builds, so tearDown can destroy them all.
     */
    final List<ActivityController<?>> started = new ArrayList<>();

    /** The media server's tables, as the screens read them (Robolectric registers none for "media"). */
    public static class MediaTables extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path creates an in-memory database, which lasts only as long as the provider.
            db = SQLiteDatabase.create(null);
            // One table is created per media kind, named after the second path segment of the
            // MediaStore URIs.
            for (String table : new String[]{"images", "video", "audio"}) {
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                        + " bucket_display_name TEXT, bucket_id INTEGER, date_modified INTEGER, _size INTEGER)");
            }
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // The table comes from the URI. For example, the image URI has the segments external,
            // images and media, so get(1) is "images". For the video and audio URIs it is "video"
            // and "audio". Grouping and having clauses are not supported and are passed as null.
            return db.query(uri.getPathSegments().get(1), columns, where, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the table URI. A failed insert returns -1, which would
            // be appended as well.
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(1), null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        TestHost.lifecycle();
        // Creating the provider with the "media" authority is what lets the screens' MediaStore
        // queries reach these tables.
        Robolectric.buildContentProvider(MediaTables.class).create("media");
        // Storage read permission is granted by default, so the screens list files without asking.
        // The permission test revokes it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        if (!new File(ROOT).exists()) return;
        try (java.util.stream.Stream<java.nio.file.Path> walk = Files.walk(new File(ROOT).toPath())) {
            // Paths are sorted in reverse so that files and subfolders are deleted before the
            // folders that contain them, since File.delete fails on a non-empty directory.
            walk.sorted(Collections.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    static void row(Uri table, String dir, String name, long modified) throws Exception {
        File file = new File(ROOT + dir, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
        ContentValues v = new ContentValues();
        v.put("_data", file.getPath());
        v.put("_display_name", name);
        v.put("bucket_display_name", file.getParentFile().getName());
        // The bucket id is the hash of the parent directory's path. That is why "other/Trips" gets
        // a different id from "Trips" even though both have the bucket name Trips.
        v.put("bucket_id", file.getParent().hashCode());
        v.put("date_modified", modified);
        v.put("_size", 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, v);
    }

    <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        started.add(c);
        // Idles so that any queued work from setup finishes and the grid is filled before it is
        // read.
        TestHost.idle(5);
        return c.get();
    }

    /** "name count" (folders) or "name" (files) of each cell the grid shows. */
    static List<String> cells(RecyclerView grid) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            TextView count = cell.findViewById(R.id.count);
            // Folder cells have a count view and file cells do not. A folder with two files
            // therefore reads "Trips 2".
            shown.add(((TextView) cell.findViewById(R.id.name)).getText() + (count == null ? "" : " " + count.getText()));
        }
        return shown;
    }

    /** Two folders (Trips newest), open Trips, tap its first cell: Cast gets the list, index and type. */
    void browse(Class<? extends Activity> folderScreen, Uri table, String ext, Class<? extends Activity> listScreen,
                String type, List<String> folders) throws Exception {
        // Trips holds files modified at 4 and 1, and Clips holds one modified at 3. The expected
        // folder lists put Trips before Clips.
        row(table, "Trips", "t1." + ext, 4);
        row(table, "Clips", "c1." + ext, 3);
        row(table, "Trips", "t2." + ext, 1);
        Activity folderActivity = start(folderScreen, null);
        RecyclerView folderGrid = folderActivity.findViewById(R.id.folderRecycler);
        assertEquals(folders, cells(folderGrid));

        // The first cell is the Trips folder, as the expected lists require.
        folderGrid.getChildAt(0).performClick();
        Intent open = shadowOf(folderActivity).getNextStartedActivity();
        assertEquals(listScreen.getName(), open.getComponent().getClassName());
        // The folder path passed to the list screen ends with a slash.
        assertEquals(ROOT + "Trips/", open.getStringExtra("folderPath"));
        Activity list = start(listScreen, open);
        RecyclerView grid = list.findViewById(R.id.recycler);
        List<String> names = cells(grid);
        // The names are sorted because only which files are listed is checked here, not their
        // order.
        Collections.sort(names);
        assertEquals(asList("t1." + ext, "t2." + ext), names);

        View cell = grid.getChildAt(0);
        cell.performClick();
        // Tapping a file stores the media type and the folder's two files on the application
        // before Cast starts. For example, a selectedIndex of 0 out of 2 items reads entry 1.
        DataHolder app = (DataHolder) RuntimeEnvironment.getApplication();
        assertEquals(type, app.mediaType);
        assertEquals(2, app.mediaItems.size());
        // Cast reads index size - selectedIndex - 1: the grid shows the rows reversed.
        assertEquals(((TextView) cell.findViewById(R.id.name)).getText().toString(),
                app.mediaItems.get(app.mediaItems.size() - app.selectedIndex - 1).get("name"));
        assertEquals(Cast.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void imageFoldersGroupByFolderPathAndOpenTheirImagesThenCast() throws Exception {
        // Same bucket name in another directory: its own folder; the Trips list leaves it out.
        row(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "other/Trips", "z1.jpg", 2);
        // The expected list puts Trips 2, then Clips 1, then the other directory's Trips 1, whose
        // single file was modified at 2. The two Trips files alone end up in mediaItems.
        browse(Display_ImageFolder.class, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "jpg", Display_Image.class,
                "image", asList("Trips 2", "Clips 1", "Trips 1"));
    }

    @Test
    public void videoFoldersToVideosToCast() throws Exception {
        browse(Display_VideoFolder.class, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "mp4", Display_Video.class,
                "video", asList("Trips 2", "Clips 1"));
    }

    @Test
    public void musicFoldersToMusicToCast() throws Exception {
        browse(Display_MusicFolder.class, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "mp3", Display_Music.class,
                "music", asList("Trips 2", "Clips 1"));
    }

    @Test
    public void noRowsShowsTheEmptyView() {
        // With no rows inserted, the screen shows its empty view and never sets an adapter on the
        // folder grid.
        Display_VideoFolder screen = start(Display_VideoFolder.class, null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty).getVisibility());
        assertNull(((RecyclerView) screen.findViewById(R.id.folderRecycler)).getAdapter());
    }

    @Test
    public void permissionIsAskedThenDenialToastsAndGrantLists() throws Exception {
        row(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Trips", "t1.jpg", 1);
        // Revoking the permission makes the folder screen request it when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(READ);
        Display_ImageFolder denied = start(Display_ImageFolder.class, null);
        assertEquals(asList(READ), asList(shadowOf(denied).getLastRequestedPermission().requestedPermissions));
        // A result of -1 (PERMISSION_DENIED) must show the toast and leave the grid without an
        // adapter.
        denied.onRequestPermissionsResult(1, new String[]{READ}, new int[]{-1});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) denied.findViewById(R.id.folderRecycler)).getAdapter());

        Display_MusicFolder granted = start(Display_MusicFolder.class, null);
        // The row is inserted after the music screen has started. Seeing it listed after the grant
        // therefore shows that the query runs when the grant arrives.
        row(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Trips", "t1.mp3", 1);
        // A result of 0 is PERMISSION_GRANTED, and the screen then loads its folders.
        granted.onRequestPermissionsResult(1, new String[]{READ}, new int[]{0});
        TestHost.idle(5);
        assertEquals(asList("Trips 1"), cells(granted.findViewById(R.id.folderRecycler)));
    }
}
