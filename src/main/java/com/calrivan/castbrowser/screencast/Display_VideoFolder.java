/*
 * Lists the video files on external storage grouped by parent folder, with a file count per
 * folder, and hands a tapped folder's path and name to the next screen. onCreate first deals with
 * the interstitial. It then either asks for storage read permission and stops, or builds the grid
 * through loadFolders and requests a small native ad for the frame_layout_google slot.
 * FolderAdapter calls back into onFolderClick, and a granted permission re-enters loadFolders
 * through onRequestPermissionsResult. title, mediaUri and listScreen are the only places that fix
 * the screen's text, content table and target screen, so an overriding subclass reuses everything
 * else.
 */
package com.calrivan.castbrowser.screencast;

import android.view.View;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.ads.AdLoader;
import adhelpers.NativeAdUtils;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.Preconditions;

import java.io.File;
import java.util.ArrayList;

import app.ads.AdManager;
import app.ads.VideoFolderAdPlaceholder;
import app.ads.VideoFolderNativeAdBinder;
import com.google.android.gms.ads.InterstitialAd;
import media.FolderAdapter;
import media.GridSpacingDecoration;
import media.MediaFolder;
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

/**
 * Groups every external video by folder into a two-column grid; a folder opens Display_Video.
 * Display_MusicFolder is the same screen over the audio table.
 */
public class Display_VideoFolder extends AppCompatActivity implements OnMediaClickListener {
    public Toolbar toolbar;
    /**
     * Looked up in loadFolders rather than onCreate, so this field and folderRecyclerView stay
     * null until storage permission is granted.
     */
    public TextView emptyView;
    /**
     * Looked up only after loadFolders has run in onCreate, so it stays null on the pass that
     * first asks for permission.
     */
    public TextView adLoadingView;
    /**
     * Filled by onCreateOptionsMenu with the menu item that CastButtonFactory wires to the cast
     * route button.
     */
    public MenuItem mediaRouteItem;
    public NativeAd nativeAd;
    public RecyclerView folderRecyclerView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Order matters: the interstitial comes first, then the permission gate. When permission is
     * missing the method returns early, so neither the native ad request nor the oncreate
     * analytics event happens on that pass, and the later grant path only calls loadFolders.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_folder);
        this.toolbar = findViewById(R.id.toolbar);
        this.toolbar.setTitle(title());
        this.toolbar.setNavigationIcon(R.drawable.left);
        setSupportActionBar(this.toolbar);

        // A loaded interstitial left by the splash screen wins; otherwise AdManager shows its own
        // with a loader. The event name carries getSimpleName, so a subclass logs under its own
        // class name.
        InterstitialAd splashInterstitialAd = Splash_Screen.splashInterstitialAd;
        if (splashInterstitialAd != null && splashInterstitialAd.isLoaded()) {
            Splash_Screen.splashInterstitialAd.show();
            DataHolder.analytics.logEvent("splash_inter_show_" + getClass().getSimpleName(), DataHolder.analyticsBundle);
        } else {
            AdManager.showInterstitialWithLoader(this);
        }

        // checkSelfPermission returns 0 for granted. Request code 1 must match the check in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
            return;
        }
        loadFolders();

        adLoadingView = findViewById(R.id.text_view_facebook_native_banner);
        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApi adClient = ClientApiRegistry.INSTANCE.clientApi;
        // The builder is tied to AdManager.smallNativeAdUnitId. bindAds must register its
        // listeners here, before build() is called below, because the loader is made from the
        // built result.
        AdLoaderBuilderService adLoaderBuilder = (AdLoaderBuilderService) new AdLoaderBuilderFactory(adClient, this, AdManager.smallNativeAdUnitId, NativeAdUtils.createAdapterCreator(adClient)).create(this, false);
        FrameLayout frameLayout = findViewById(R.id.frame_layout_google);
        try {
            bindAds(adLoaderBuilder, frameLayout);
        } catch (RemoteException ignored) {
        }
        // If build() throws RemoteException, adLoader stays null and is still passed to
        // NativeAdUtils.loadAd.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.build());
        } catch (RemoteException ignored) {
        }
        NativeAdUtils.loadAd(adLoader);
        DataHolder.analytics.logEvent("oncreate_" + getClass().getSimpleName(), DataHolder.analyticsBundle);
    }

    public String title() {
        return "Videos";
    }

    public Uri mediaUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    public Class<?> listScreen() {
        return Display_Video.class;
    }

    /**
     * Registers two listeners on the one builder, one wrapped for loaded native ads and one for
     * general ad events. Both get the same frame, the slot AdsTest expects to end up visible with
     * a single child.
     */
    public void bindAds(AdLoaderBuilderService adLoaderBuilder, FrameLayout frameLayout) throws RemoteException {
        adLoaderBuilder.setNativeAdListener(new NativeAdLoadListenerWrapper(new VideoFolderNativeAdBinder(this, frameLayout)));
        adLoaderBuilder.setAdListener(new AdListenerWrapper(new VideoFolderAdPlaceholder(this, frameLayout)));
    }

    /**
     * Left empty because FolderAdapter only ever calls onFolderClick.
     */
    @Override
    public void onItemClick(MediaViewHolder holder, int position, ArrayList<MediaItem> items) {
    }

    /**
     * Rows arrive sorted by date_modified descending. Each kept row either opens a new MediaFolder
     * or is counted into the one with the same folder path, so folders appear in the order of
     * their newest file. Rows with no path, a file that no longer exists, or no bucket name are
     * skipped. Every later row of a folder overwrites itemPath, so after the loop it holds that
     * folder's last row in query order.
     */
    @SuppressLint("WrongConstant")
    public void loadFolders() {
        this.emptyView = findViewById(R.id.empty);
        this.folderRecyclerView = findViewById(R.id.folderRecycler);
        this.folderRecyclerView.addItemDecoration(new GridSpacingDecoration(this));
        ArrayList<MediaFolder> folders = new ArrayList<>();
        ArrayList<String> seen = new ArrayList<>();
        // Newest first, so a folder's first row is its newest file.
        Cursor query = getContentResolver().query(mediaUri(), new String[]{"_data", "_display_name", "bucket_display_name", "bucket_id"}, null, null, "date_modified DESC");
        // A null cursor is treated like an empty result and ends in the empty view.
        if (query != null) {
            while (query.moveToNext()) {
                String bucketName = query.getString(query.getColumnIndexOrThrow("bucket_display_name"));
                String filePath = query.getString(query.getColumnIndexOrThrow("_data"));
                if (!(filePath == null || filePath.isEmpty() || !new File(filePath).exists() || bucketName == null || bucketName.isEmpty())) {
                    // The folder path is the file path cut just before the last bucketName + "/",
                    // then given back the bucket name and a slash through appendAll. For example,
                    // "/storage/emulated/0/Movies/Trip/a.mp4" with bucket "Trip" is first cut to
                    // "/storage/emulated/0/Movies/". Keying on the path rather than the name keeps
                    // two same-named folders apart.
                    String folderPath = NativeAdUtils.appendAll(new StringBuilder()
                            .append(filePath.substring(0, filePath.lastIndexOf(bucketName + "/"))), bucketName, "/");
                    // seen gains one entry each time folders does, so a repeated path means a
                    // matching MediaFolder already exists for the loop below to find.
                    if (!seen.contains(folderPath)) {
                        seen.add(folderPath);
                        MediaFolder folder = new MediaFolder();
                        folder.folderPath = folderPath;
                        folder.folderName = bucketName;
                        folder.itemPath = filePath;
                        folder.addItem();
                        folders.add(folder);
                    } else {
                        for (MediaFolder folder : folders) {
                            if (folder.folderPath.equals(folderPath)) {
                                folder.itemPath = filePath;
                                folder.addItem();
                            }
                        }
                    }
                }
            }
            query.close();
        }
        // With no folders, the empty view is shown and the grid gets no layout manager or adapter.
        if (folders.isEmpty()) {
            this.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        this.folderRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.folderRecyclerView.setAdapter(new FolderAdapter(folders, this, this));
    }

    /**
     * The target comes from listScreen, so an overriding subclass sends the same two extras to its
     * own list screen.
     */
    @Override
    public void onFolderClick(String folderPath, String folderName) {
        Intent intent = new Intent(this, listScreen());
        intent.putExtra("folderPath", folderPath);
        intent.putExtra("folderName", folderName);
        startActivity(intent);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // counts as denied. The Toast duration 0 is LENGTH_SHORT, hence the WrongConstant
            // suppression.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                Toast.makeText(getApplicationContext(), "Permission denied", 0).show();
            } else {
                loadFolders();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.inner, menu);
        // setUpMediaRouteButton wires media_route_menu_item to the cast route chooser and returns
        // that item.
        this.mediaRouteItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every item is reported as handled, but only the toolbar's home arrow, set as the
        // navigation icon in onCreate, does anything: it goes back.
        if (menuItem.getItemId() != android.R.id.home) {
            return true;
        }
        onBackPressed();
        return true;
    }
}
