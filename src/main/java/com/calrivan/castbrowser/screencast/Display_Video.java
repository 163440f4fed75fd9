/*
 * Shows one folder's videos in a three-column grid and requests a small native ad. onCreate
 * queries the video store for rows under folderPath and fills both the grid list and the name/path
 * maps. It then builds an ad loader whose native-ad listener and ad listener both get
 * frame_layout_google, sends the request and logs an analytics event. A tap copies the maps, the
 * tapped position and the type "video" to the application object, then starts Cast with the
 * position extra.
 */
package com.calrivan.castbrowser.screencast;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.ads.AdLoader;
import adhelpers.NativeAdUtils;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads.AdManager;
import app.ads.VideoAdPlaceholder;
import app.ads.VideoNativeAdBinder;
import media.GridSpacingDecoration;
import media.MediaAdapter;
import media.MediaItem;
import media.MediaViewHolder;
import media.OnMediaClickListener;
import nativeads.NativeAd;
import com.google.android.gms.internal.ads.AdLoaderBuilderService;
import com.google.android.gms.internal.ads.NativeAdLoadListenerWrapper;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.AdLoaderBuilderFactory;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.ClientApiRegistry;

/** Lists the videos whose stored path matches the "folderPath" extra; a tap opens Cast. */
public class Display_Video extends AppCompatActivity implements OnMediaClickListener {
    public String folderPath;
    public ProgressBar loader;
    public Toolbar toolbar;
    public TextView adLoadingView;
    /**
     * The grid's list, with the last cursor row first.
     */
    public ArrayList<MediaItem> mediaList;
    public RecyclerView recyclerView;
    public MenuItem mediaRouteItem;
    public NativeAd nativeAd;
    /** Name/path maps in cursor order, handed to the application object on tap. */
    public ArrayList<HashMap<String, String>> mediaItems = new ArrayList<>();

    @Override
    public void onFolderClick(String folderPath, String folderName) {
    }

    @Override
    public void onItemClick(MediaViewHolder holder, int position, ArrayList<MediaItem> items) {
        ((DataHolder) getApplication()).mediaItems = this.mediaItems;
        ((DataHolder) getApplication()).selectedIndex = position;
        ((DataHolder) getApplication()).mediaType = "video";
        Intent intent = new Intent(this, Cast.class);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_display);
        this.toolbar = findViewById(R.id.toolbar);
        // Both extras come from the intent that opened the screen; getStringExtra gives null for a
        // missing one.
        this.toolbar.setTitle(getIntent().getStringExtra("folderName"));
        // A tap on this icon arrives in onOptionsItemSelected as android.R.id.home.
        this.toolbar.setNavigationIcon(R.drawable.left);
        setSupportActionBar(this.toolbar);
        this.folderPath = getIntent().getStringExtra("folderPath");
        this.recyclerView = findViewById(R.id.recycler);
        this.recyclerView.addItemDecoration(new GridSpacingDecoration(this));
        this.loader = findViewById(R.id.loader);
        // The query below runs on this thread, so the spinner is shown and hidden within this one
        // call.
        this.loader.setVisibility(View.VISIBLE);
        ArrayList<MediaItem> items = new ArrayList<>();
        // Keeps rows whose _data contains folderPath with no "/" anywhere after it. With
        // folderPath "/m/", "/m/a.mp4" is kept and "/m/s/b.mp4" is dropped. Because these are LIKE
        // patterns, a "%" or "_" in the path acts as a wildcard. The null sort order leaves the
        // row order to the provider.
        Cursor query = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_display_name", "_size"}, "_data like ? and _data not like ? ", new String[]{NativeAdUtils.concat("%", this.folderPath, "%"), NativeAdUtils.concat("%", this.folderPath, "%/%")}, null);
        // A null cursor leaves both lists empty and the grid blank.
        if (query != null) {
            while (query.moveToNext()) {
                MediaItem item = new MediaItem();
                // Both columns are in the projection above, so the lookups find them.
                item.name = query.getString(query.getColumnIndexOrThrow("_display_name"));
                item.path = query.getString(query.getColumnIndexOrThrow("_data"));
                item.type = "video";
                // The grid shows the newest row first; mediaItems keeps cursor order.
                items.add(0, item);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("name", item.name);
                hashMap.put("path", item.path);
                this.mediaItems.add(hashMap);
            }
            query.close();
        }
        this.mediaList = items;
        // Three items per row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.recyclerView.setAdapter(new MediaAdapter(this.mediaList, this, this));
        this.loader.setVisibility(View.GONE);

        adLoadingView = findViewById(R.id.text_view_facebook_native_banner);
        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApi adClient = ClientApiRegistry.INSTANCE.clientApi;
        AdLoaderBuilderService adLoaderBuilder = (AdLoaderBuilderService) new AdLoaderBuilderFactory(adClient, this, AdManager.smallNativeAdUnitId, NativeAdUtils.createAdapterCreator(adClient)).create(this, false);
        FrameLayout frameLayout = findViewById(R.id.frame_layout_google);
        // Each listener call has its own try, so a RemoteException from the first still lets the
        // second be set.
        try {
            adLoaderBuilder.setNativeAdListener(new NativeAdLoadListenerWrapper(new VideoNativeAdBinder(this, frameLayout)));
        } catch (RemoteException ignored) {
        }
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(new VideoAdPlaceholder(this, frameLayout)));
        } catch (RemoteException ignored) {
        }
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.build());
        } catch (RemoteException ignored) {
        }
        // Sends one request built with default AdRequest settings.
        NativeAdUtils.loadAd(adLoader);
        DataHolder.analytics.logEvent("oncreate_Display_Video", DataHolder.analyticsBundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.inner, menu);
        // setUpMediaRouteButton attaches the cast route button to media_route_menu_item and
        // returns that menu item.
        this.mediaRouteItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every item is reported as handled. Only the toolbar's up arrow does anything, and it
        // goes back the same way as the back key.
        if (menuItem.getItemId() != android.R.id.home) {
            return true;
        }
        onBackPressed();
        return true;
    }
}
