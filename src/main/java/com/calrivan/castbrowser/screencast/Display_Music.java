/*
 * Lists the audio files directly inside one folder as a three-column grid, reusing the image
 * display layout, and opens Cast for a tapped entry. onCreate reads the folderPath and folderName
 * extras and queries MediaStore audio rows under that path. It fills mediaList with MediaItem
 * objects typed "music" for the adapter and mediaItems with name/path maps, then starts a small
 * native ad load and logs an analytics event. onItemClick stores mediaItems, the position and the
 * "music" tag on the DataHolder application object before starting Cast. The menu offers the cast
 * route button.
 */
package com.calrivan.castbrowser.screencast;

import android.view.View;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.ads.AdLoader;
import adhelpers.NativeAdUtils;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads.AdManager;
import app.ads.DisplayMusicNativeAdListener;
import app.ads.MusicAdPlaceholder;

import media.GridSpacingDecoration;
import media.MediaAdapter;
import media.MediaItem;
import media.MediaViewHolder;
import media.OnMediaClickListener;

import nativeads.NativeAd;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.ads.AdLoaderBuilderService;
import com.google.android.gms.internal.ads.NativeAdLoadListenerWrapper;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.AdLoaderBuilderFactory;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.ClientApiRegistry;

public class Display_Music extends AppCompatActivity implements OnMediaClickListener {
    public String folderPath;
    public ProgressBar loader;
    public Toolbar toolbar;
    public TextView bannerText;
    /**
     * Grid entries, in reversed cursor order once onCreate has run.
     */
    public ArrayList<MediaItem> mediaList;
    public RecyclerView recyclerView;
    public MenuItem mediaRouteItem;
    public NativeAd adHolder;
    /**
     * Name/path maps in cursor order, handed to DataHolder when an item is tapped.
     */
    public ArrayList<HashMap<String, String>> mediaItems = new ArrayList<>();
    @Override
    public void onFolderClick(String folderPath, String folderName) {
    }
    @Override
    public void onItemClick(MediaViewHolder holder, int position, ArrayList<MediaItem> items) {
        ((DataHolder) Display_Music.this.getApplication()).mediaItems = this.mediaItems;
        ((DataHolder) Display_Music.this.getApplication()).selectedIndex = position;
        ((DataHolder) Display_Music.this.getApplication()).mediaType = "music";
        Intent intent = new Intent(Display_Music.this, Cast.class);
        intent.putExtra("position", position);
        Display_Music.this.startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_display);
        this.toolbar = findViewById(R.id.toolbar);
        this.toolbar.setTitle(getIntent().getStringExtra("folderName"));
        this.toolbar.setNavigationIcon(R.drawable.left);
        setSupportActionBar(this.toolbar);
        DataHolder dataHolder = (DataHolder) getApplication();
        this.folderPath = getIntent().getStringExtra("folderPath");
        this.mediaList = new ArrayList<>();
        this.recyclerView = findViewById(R.id.recycler);
        this.recyclerView.addItemDecoration(new GridSpacingDecoration(this));
        this.loader = findViewById(R.id.loader);
        // Always true, since mediaList was just set to a new empty list.
        if (this.mediaList.isEmpty()) {
            this.loader.setVisibility(View.VISIBLE);
            String folder = this.folderPath;
            ArrayList<MediaItem> items = new ArrayList<>();
            // Same filter as for images, applied to audio: the first pattern keeps paths
            // containing the folder, and the second drops any path with a slash after it. With
            // folder "/a/Music/", "/a/Music/s.mp3" is kept and "/a/Music/live/t.mp3" is not.
            Cursor query = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_display_name", "_size"}, "_data like ? and _data not like ? ", new String[]{NativeAdUtils.concat("%", folder, "%"), NativeAdUtils.concat("%", folder, "%/%")}, null);
            try {
                // The loop body runs before the first moveToNext, so an empty result throws on the
                // first read; the catch then closes the cursor and the grid shows no items.
                query.moveToFirst();
                do {
                    MediaItem item = new MediaItem();
                    item.name = query.getString(query.getColumnIndexOrThrow("_display_name"));
                    item.path = query.getString(query.getColumnIndexOrThrow("_data"));
                    query.getString(query.getColumnIndexOrThrow("_size"));
                    item.type = "music";
                    items.add(item);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("name", query.getString(query.getColumnIndexOrThrow("_display_name")));
                    hashMap.put("path", query.getString(query.getColumnIndexOrThrow("_data")));
                    this.mediaItems.add(hashMap);
                } while (query.moveToNext());
                query.close();
                // Reverse the cursor order
                ArrayList<MediaItem> reversed = new ArrayList<>();
                // Copies from the end backwards, so entries [a, b, c] become [c, b, a]; mediaItems
                // keeps the original order.
                for (int size = items.size() - 1; size > -1; size--) {
                    reversed.add(items.get(size));
                }
                items = reversed;
            } catch (Exception e) {
                // On an error, mediaList receives whatever rows were read before it, unreversed.
                e.printStackTrace();
                if (query != null) query.close();
            }
            this.mediaList = items;
            this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            this.recyclerView.setAdapter(new MediaAdapter(this.mediaList, this, this));
            this.loader.setVisibility(View.GONE);
        }
        bannerText = findViewById(R.id.text_view_facebook_native_banner);

        String adUnitId;

        adUnitId = AdManager.smallNativeAdUnitId;
        Context context = this;

        Preconditions.checkNotNull(context, "context cannot be null");
        ClientApi adClient = ClientApiRegistry.INSTANCE.clientApi;
        // The same loader service setup as the other media screens, here with the music native
        // listener and MusicAdPlaceholder, both given the frame layout; each RemoteException is
        // swallowed.
        AdLoaderBuilderService adLoaderBuilder = (AdLoaderBuilderService) new AdLoaderBuilderFactory(adClient, context, adUnitId, NativeAdUtils.createAdapterCreator(adClient)).create(context, false);
        FrameLayout frameLayout = findViewById(R.id.frame_layout_google);

        try {
            adLoaderBuilder.setNativeAdListener(new NativeAdLoadListenerWrapper(new DisplayMusicNativeAdListener(this, frameLayout)));
        } catch (RemoteException ignored) {
        }
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(new MusicAdPlaceholder(this, frameLayout)));
        } catch (RemoteException ignored) {
        }
        // If build() throws, adLoader stays null when it is passed to NativeAdUtils.loadAd.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(context, adLoaderBuilder.build());
        } catch (RemoteException ignored) {
        }
        NativeAdUtils.loadAd(adLoader);
        // Logs this screen's creation event with the shared analytics bundle.
        DataHolder.analytics.logEvent("oncreate_Display_Music", DataHolder.analyticsBundle);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.inner, menu);
        // The cast route button is bound to the menu item declared in the inner menu.
        this.mediaRouteItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Goes back only for this one item id; everything else returns true with no action.
        if (menuItem.getItemId() != 16908332) {
            return true;
        }
        onBackPressed();
        return true;
    }
}
