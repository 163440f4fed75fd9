/*
 * Shows one grid tile per folder that holds images and opens Display_Image for a tapped folder,
 * passing its path and name. onCreate first shows an interstitial, then checks storage read
 * permission. Without the permission it requests it and returns, and onRequestPermissionsResult
 * calls loadFolders once it is granted. loadFolders groups MediaStore image rows into MediaFolder
 * objects keyed by a directory built from each file path and bucket name, and shows an empty-state
 * view when none are found. The native ad load and the analytics event run only when the
 * permission was already held during onCreate.
 */
package com.calrivan.castbrowser.screencast;

import android.view.View;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.ads.AdLoader;
import adhelpers.NativeAdUtils;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import com.google.android.gms.ads.InterstitialAd;

import nativeads.NativeAd;

import app.ads.AdManager;
import app.ads.DisplayImageFolderAdListener;
import app.ads.DisplayImageFolderNativeAdListener;

import media.FolderAdapter;
import media.GridSpacingDecoration;
import media.MediaFolder;
import media.MediaItem;
import media.MediaViewHolder;
import media.OnMediaClickListener;

import com.google.android.gms.internal.ads.AdLoaderBuilderService;
import com.google.android.gms.internal.ads.NativeAdLoadListenerWrapper;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.AdLoaderBuilderFactory;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.ClientApiRegistry;

public class Display_ImageFolder extends AppCompatActivity implements OnMediaClickListener {
    public Toolbar toolbar;
    public TextView emptyView;
    public TextView bannerText;
    public MenuItem mediaRouteItem;
    public NativeAd adHolder;
    public RecyclerView folderRecyclerView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_folder);

        this.toolbar = findViewById(R.id.toolbar);
        this.toolbar.setTitle("Images");
        this.toolbar.setNavigationIcon(R.drawable.left);
        setSupportActionBar(this.toolbar);

        InterstitialAd splashInterstitialAd = Splash_Screen.splashInterstitialAd;

        // When splashInterstitialAd exists and is loaded, it is shown and logged. Otherwise AdManager
        // shows its interstitial with a loader.
        if (splashInterstitialAd != null && splashInterstitialAd.isLoaded()){
            Splash_Screen.splashInterstitialAd.show();
            DataHolder.analytics.logEvent("splash_inter_show_imgFolder_act", DataHolder.analyticsBundle);

        } else {
            AdManager.showInterstitialWithLoader(this);
        }

        DataHolder dataHolder = (DataHolder) getApplication();
        // A result other than 0 requests the permission under request code 1 and returns at once.
        // That skips loadFolders, the native ad setup and the analytics event for this onCreate,
        // and a later grant reruns only loadFolders.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
            return;
        }
        loadFolders();

        bannerText = findViewById(R.id.text_view_facebook_native_banner);
        String adUnitId;

        adUnitId = AdManager.smallNativeAdUnitId;

        com.google.android.gms.common.internal.Preconditions.checkNotNull(this, "context cannot be null");
        ClientApi adClient = ClientApiRegistry.INSTANCE.clientApi;
        // Same loader setup as the other media screens, with folder-screen listeners that fill
        // frame_layout_google; RemoteExceptions from the builder service are swallowed.
        AdLoaderBuilderService adLoaderBuilder = (AdLoaderBuilderService) new AdLoaderBuilderFactory(adClient, this, adUnitId, NativeAdUtils.createAdapterCreator(adClient)).create(this, false);
        FrameLayout frameLayout = findViewById(R.id.frame_layout_google);

        try {
            adLoaderBuilder.setNativeAdListener(new NativeAdLoadListenerWrapper(new DisplayImageFolderNativeAdListener(this, frameLayout)));
        } catch (RemoteException ignored) {
        }
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(new DisplayImageFolderAdListener(this, frameLayout)));
        } catch (RemoteException ignored) {
        }
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.build());
        } catch (RemoteException ignored) {
        }
        NativeAdUtils.loadAd(adLoader);
        DataHolder.analytics.logEvent("oncreate_oncreate_Display_ImageFolder", DataHolder.analyticsBundle);


    }
    @Override
    public void onItemClick(MediaViewHolder holder, int position, ArrayList<MediaItem> items) {
    }
    @SuppressLint("WrongConstant")
    public void loadFolders() {
        this.emptyView = findViewById(R.id.empty);
        this.folderRecyclerView = findViewById(R.id.folderRecycler);
        this.folderRecyclerView.addItemDecoration(new GridSpacingDecoration(this));
        // fpVector holds the folders in order of first appearance; vector holds the same folder
        // paths and serves only the contains check.
        ArrayList<MediaFolder> fpVector = new ArrayList<>();
        ArrayList<String> vector = new ArrayList<>();
        // All external images, most recently modified first, so the folder list follows the newest
        // image in each folder.
        Cursor query = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_display_name", "bucket_display_name", "bucket_id"}, null, null, "date_modified DESC");
        if (query != null) {
            while (query.moveToNext()) {
                MediaFolder folder = new MediaFolder();
                query.getString(query.getColumnIndexOrThrow("_display_name"));
                String bucketName = query.getString(query.getColumnIndexOrThrow("bucket_display_name"));
                String filePath = query.getString(query.getColumnIndexOrThrow("_data"));
                // Skips a row when its path is null, empty or no longer exists on disk, or when
                // its bucket name is null or empty.
                if (!(filePath == null || filePath.isEmpty() || !new File(filePath).exists() || bucketName == null || bucketName.isEmpty())) {
                    // Directory of the file, ending with the bucket name and a slash
                    String folderPath = NativeAdUtils.appendAll(new StringBuilder()
                            .append(filePath.substring(0, filePath.lastIndexOf(bucketName + "/"))), bucketName, "/");
                    // The key is the path cut before the last "<bucket>/" and rebuilt with the
                    // bucket and a slash: "/a/Pics/x.jpg" in bucket "Pics" gives "/a/Pics/", the
                    // same key for every file in that directory.
                    if (!vector.contains(folderPath)) {
                        vector.add(folderPath);
                        // A new key creates a MediaFolder whose itemPath is this file, with one
                        // addItem call.
                        folder.folderPath = folderPath;
                        folder.folderName = bucketName;
                        folder.itemPath = filePath;
                        folder.addItem();
                        fpVector.add(folder);
                    } else {
                        // A known key updates the matching folder: itemPath is overwritten and
                        // addItem is called again. After the loop, itemPath holds the folder's
                        // last row in descending order, which is its least recently modified
                        // image.
                        for (int i = 0; i < fpVector.size(); i++) {
                            if (fpVector.get(i).folderPath.equals(folderPath)) {
                                fpVector.get(i).itemPath = filePath;
                                fpVector.get(i).addItem();
                            }
                        }
                    }
                }
            }
        }
        query.close();
        for (int i = 0; i < fpVector.size(); i++) {
            String name = fpVector.get(i).folderName;
            String path = fpVector.get(i).folderPath;
            int size = fpVector.get(i).itemCount;
        }

        // With no folders, the empty view is shown and no layout manager or adapter is set.
        if (fpVector.isEmpty()) {
            this.emptyView.setVisibility(View.VISIBLE);
            return;
        }

        // Two-column grid of the folders in the order they were collected.
        this.folderRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.folderRecyclerView.setAdapter(new FolderAdapter(fpVector, this, this));
    }
    @Override
    public void onFolderClick(String folderPath, String folderName) {
        // Display_Image reads both extras: folderPath for its MediaStore filter and folderName for
        // its toolbar title.
        Intent intent = new Intent(this, Display_Image.class);
        intent.putExtra("folderPath", folderPath);
        intent.putExtra("folderName", folderName);
        startActivity(intent);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1, the code used in onCreate, is handled. An empty result or a first
        // result other than 0 shows a short toast and leaves the grid unloaded.
        if (requestCode == 1) {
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
        // Adds the cast route button to the inflated menu and keeps its item.
        this.mediaRouteItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the item with this id goes back; any other id returns true without acting.
        if (menuItem.getItemId() != 16908332) {
            return true;
        }
        onBackPressed();
        return true;
    }
}
