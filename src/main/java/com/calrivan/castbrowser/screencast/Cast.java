/*
 * Casts one item of the application's media list to a Cast device and lets the user step through
 * the list. onCreate reads the list, media type and selected index from DataHolder. It then calls
 * loadCurrentThumbnail, which retitles the toolbar, calls loadMedia for the current item and draws
 * its preview, while loadPreviousPreview and loadNextPreview draw the neighbours. loadMedia starts
 * a local HTTP file server once per process, turns the item's /storage path into a URL on that
 * server and sends a load request to the session's RemoteMediaClient. The activity also loads a
 * small native ad into its ad frame.
 */
package com.calrivan.castbrowser.screencast;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.ads.AdLoader;
import adhelpers.NativeAdUtils;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.google.android.gms.cast.MediaLoadRequestData;


import com.google.android.gms.cast.MediaInfo;
import com.calrivan.castbrowser.screencast.expandedcontrols.ExpandedControlsActivity;

import com.google.android.gms.cast.framework.CastSession;
import overlay.IntroOverlay;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.media.LoadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import nativeads.NativeAd;

import com.google.android.gms.common.internal.Preconditions;

import app.ads.AdManager;
import app.ads.CastAdListener;
import app.ads.CastConnectTask;
import app.ads.CastNativeAdListener;
import app.ads.FileTransferTask;

import com.google.android.gms.internal.ads.AdLoaderBuilderService;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeAdLoadListenerWrapper;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.AdLoaderBuilderFactory;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.ClientApiRegistry;

public class Cast extends AppCompatActivity {
    public ImageView nextImage, prevImage, backImage;

    public MenuItem mediaRouteMenuItem;

    public String serverIp;
    public CastSession castSession;
    public CastContext castContext;
    public IntroOverlay introOverlay;


    public Toolbar toolbar;
    /**
     * onCreate replaces this with the application's own list, so both refer to the same list; each
     * entry maps "name" and "path" to strings.
     */
    public ArrayList<HashMap<String, String>> mediaList = new ArrayList<HashMap<String, String>>();
    /**
     * Index into mediaList counted from the end of the selected order, kept between 0 and size - 1
     * by the two click handlers.
     */
    public int currentIndex;
    /**
     * mediaType is compared with "image", "video" and "music"; in loadMedia, any value other than
     * image or video takes the audio branch.
     */
    public String tag = "CastActivity", mediaType;

    public NativeAd nativeAd;
    public TextView nativeBannerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cast);

        AdManager.showInterstitialWithLoader(this);


        mediaList = ((DataHolder) getApplication()).mediaItems;
        mediaType = ((DataHolder) getApplication()).mediaType;
        currentIndex = ((DataHolder) getApplication()).selectedIndex;
        // Reverses the selected position: with 5 items and selectedIndex 0, currentIndex becomes 5
        // - 0 - 1 = 4, the last entry of mediaList.
        currentIndex = mediaList.size() - currentIndex - 1;

        // Must follow the index conversion, since it reads the name at currentIndex.
        setupToolbar();

        DataHolder applicationContext = (DataHolder) getApplication();
        // Has to be set before loadCurrentThumbnail, because loadMedia reads the session manager
        // from it.
        castContext = CastContext.getSharedInstance(this);

        String.valueOf(mediaList.get(currentIndex));

        backImage = findViewById(R.id.castBack);
        nextImage = findViewById(R.id.castNext);
        prevImage = findViewById(R.id.castPrev);

        // Casts the current item at once and fills the three previews; the three image views are
        // found first because these loaders write into them.
        loadCurrentThumbnail();
        loadPreviousPreview();
        loadNextPreview();


        // Moves toward index 0, which is the next entry in the selected order, and stops there;
        // each move recasts the item and redraws all three images.
        nextImage.setOnClickListener(view -> {

                if (currentIndex != 0) {
                    currentIndex--;

                    loadCurrentThumbnail();
                    loadPreviousPreview();
                    loadNextPreview();
                }

        });

        // Moves toward size - 1, back toward the first entry of the selected order, and stops
        // there.
        prevImage.setOnClickListener(view -> {
            if (currentIndex != (mediaList.size() - 1)) {
                currentIndex++;
                loadCurrentThumbnail();
                loadPreviousPreview();
                loadNextPreview();
            }
        });

        nativeBannerText = findViewById(R.id.text_view_facebook_native_banner);


        String adUnitID = AdManager.smallNativeAdUnitId;

        Preconditions.checkNotNull(this, "context cannot be null");
        AdLoader admobAdLoader = null;

        // Builds the native ad loader through the ads client service; both listeners are given the
        // same FrameLayout.
        ClientApi clientApi = ClientApiRegistry.INSTANCE.clientApi;
        AdapterCreator adapterCreator = NativeAdUtils.createAdapterCreator(clientApi);
        AdLoaderBuilderService adLoaderBuilder = (AdLoaderBuilderService) new AdLoaderBuilderFactory(clientApi, this, adUnitID, adapterCreator).create(this, false);

        FrameLayout adContainer = findViewById(R.id.frame_layout_google);
        CastNativeAdListener  adListener = new CastNativeAdListener(this, adContainer);
        // A remote failure while attaching a listener is ignored, and loading continues without
        // that listener.
        try {
            adLoaderBuilder.setNativeAdListener(new NativeAdLoadListenerWrapper(adListener));
        } catch (RemoteException e) {

        }
        CastAdListener castAdListener = new CastAdListener(this, adContainer);
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(castAdListener));
        } catch (RemoteException e) {

        }

        // If build fails, admobAdLoader stays null and is passed to NativeAdUtils.loadAd as is.
        try {
            admobAdLoader = new AdLoader(this, adLoaderBuilder.build());
        } catch (RemoteException e) {

        }
        NativeAdUtils.loadAd(admobAdLoader);


        // Logs creation with the shared bundle held by DataHolder.
        DataHolder.analytics.logEvent("oncreate_Cast_act", DataHolder.analyticsBundle);
    }


    /**
     * Title comes from the current item's name; it is called again on every navigation so the
     * title follows currentIndex.
     */
    public final void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(mediaList.get(currentIndex).get("name"));
        toolbar.setNavigationIcon(R.drawable.left);
        setSupportActionBar(toolbar);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.inner, menu);
        // Kept so loadMedia can check whether the route button is visible before starting a
        // connection.
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(
                getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    /**
     * position is the start offset and autoPlay decides whether playback begins at once;
     * loadCurrentThumbnail always passes 0 and true. With no session, it schedules a connection
     * attempt instead of loading, so the item is cast only on a later call.
     */
    public final void loadMedia(int position, boolean autoPlay) {

        // Serve local files over HTTP on port 8000 so the cast device can fetch them
        File path = new File("/storage");
        WifiManager wm = (WifiManager) getSystemService(WIFI_SERVICE);
        // String.valueOf turns a null serverIp into "null", so the server starts only when the
        // application has no stored address yet; the stored address then keeps later calls and
        // other Cast instances from starting a second server.
        if (String.valueOf(((DataHolder)getApplication()).serverIp)  == "null") {
            if (wm.isWifiEnabled()) {
                // The Wi-Fi IP integer is formatted as dotted text; it becomes both the server's
                // address and the host part of every URL sent to the receiver.
                serverIp = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
                ((DataHolder)getApplication()).serverIp = serverIp;
                try {
                    Integer port = 8000;
                    FileTransferTask ss = new FileTransferTask(serverIp, port, path);
                    ss.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    ((DataHolder)getApplication()).serverIp = null;
                }

            } else {
                Toast.makeText(Cast.this,"Make Sure You are connected to WiFi",Toast.LENGTH_SHORT).show();

            }
        }
        castSession = castContext.getSessionManager().getCurrentCastSession();
        serverIp = ((DataHolder)getApplication()).serverIp;
        if (castSession == null) {
            // Runs 100 ms later: the overlay is removed, and CastConnectTask is posted only when
            // the route button is visible; otherwise a toast asks for a shared network.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (introOverlay != null){
                    introOverlay.remove();
                    }
                    if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()){
                        Handler mHandler = new Handler();
                        mHandler.post(new CastConnectTask(Cast.this));
                    }else {
                        Toast.makeText(Cast.this, "Make Sure Your Mobile Phone and ChromeCast are in Same WiFi", Toast.LENGTH_SHORT).show();
                    }

                }
            },100);

        } else {
            RemoteMediaClient  remoteMediaClient = castSession.getRemoteMediaClient();
            // Needs both a media client and a server address, or nothing is cast.
            if (remoteMediaClient == null || serverIp == null) {
                Toast.makeText(Cast.this, "Make Sure Your Internet over WiFi is Working", Toast.LENGTH_SHORT).show();
                return;
            }
            // Opens the expanded controls on the first status update and then unregisters itself,
            // so that screen starts once per load.
            RemoteMediaClient.Callback callback = new RemoteMediaClient.Callback() {
                @Override
                public void onStatusUpdated() {
                    Intent intent = new Intent(Cast.this, ExpandedControlsActivity.class);
                    startActivity(intent);
                    Preconditions.checkMainThread("Must be called from the main thread.");
                    remoteMediaClient.callbacks.remove(this);
                }
            };

            // Images get no callback, so casting a picture stays on this screen.
            if (mediaType != "image"){
                Preconditions.checkMainThread("Must be called from the main thread.");
                remoteMediaClient.callbacks.add(callback);
            }

            String mediaPath, mediaUrl;

            mediaPath = mediaList.get(currentIndex).get("path");

            mediaUrl = mediaPath.replace("/storage", "http://" + serverIp + ":8000");

            MediaInfo mediaInfo;

            if (mediaType == "image") {
                // Images carry only the URL and the image/jpg content type, with no metadata.
                mediaInfo = new MediaInfo(mediaUrl, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null, null, null);

                if (mediaUrl == null) {
                    throw new IllegalArgumentException("contentID cannot be null");
                }
                mediaInfo.contentType = "image/jpg";
            } else {
                MediaMetadata movieMetadata;

                // The video title goes under the Cast TITLE key, and a mini frame taken from the
                // file becomes its thumbnail.
                if (mediaType == "video") {
                    movieMetadata = new MediaMetadata(1);
                    String title = mediaList.get(currentIndex).get("name");
                    MediaMetadata.checkKeyType("com.google.android.gms.cast.metadata.TITLE", 1);
                    movieMetadata.bundle.putString("com.google.android.gms.cast.metadata.TITLE", title);

                    Bitmap thumbBitmap = ThumbnailUtils.createVideoThumbnail(mediaPath, MediaStore.Video.Thumbnails.MINI_KIND);

                    File file = new File(getExternalFilesDir(null) + "/video/");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    if (file.exists()) {
                        // Every earlier thumbnail in the folder is deleted first, leaving only the
                        // new one on disk.
                        File[] savedfiles = file.listFiles();

                        for (File deletefile : savedfiles) {

                            deletefile.delete();

                        }
                        // A random name gives each thumbnail a distinct file and URL.
                        File myThumb = new File(getExternalFilesDir(null) + "/video/" + "thumb" + UUID.randomUUID().toString() + ".jpeg");
                        try (FileOutputStream fos = new FileOutputStream(myThumb)) {
                            thumbBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String mThumbnailPath = String.valueOf(myThumb);
                        // This becomes a server URL only when the app files path contains
                        // /storage; otherwise the local path is sent unchanged.
                        mThumbnailPath = mThumbnailPath.replace("/storage", "http://" + serverIp + ":8000");

                        Handler mHandler = new Handler();

                        WebImage image = new WebImage(Uri.parse(mThumbnailPath), 0,0);
                        movieMetadata.images.add(image);
                    }

                    mediaInfo = new MediaInfo(mediaUrl, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null, null, null);

                    if (mediaUrl == null) {
                        throw new IllegalArgumentException("contentID cannot be null");
                    }
                } else {
                    movieMetadata = new MediaMetadata(1);
                    String title = mediaList.get(currentIndex).get("name");
                    MediaMetadata.checkKeyType("com.google.android.gms.cast.metadata.TITLE", 1);
                    movieMetadata.bundle.putString("com.google.android.gms.cast.metadata.TITLE", title);

                    Bitmap thumbBitmap;
                    MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                    // Reads the local file directly, not the server URL.
                    metadataRetriever.setDataSource(mediaPath);
                    // Music thumbnails come only from embedded cover art; without it the metadata
                    // has a title but no image.
                    byte[] art = metadataRetriever.getEmbeddedPicture();
                    if (art != null) {
                        thumbBitmap = BitmapFactory.decodeByteArray(art, 0, art.length);
                        File file = new File(getExternalFilesDir(null) + "/music/");
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        if (file.exists()) {
                            File[] savedfiles = file.listFiles();

                            for (File deletefile : savedfiles) {

                                deletefile.delete();

                            }
                            File myThumb = new File(getExternalFilesDir(null) + "/music/" + "thumb" + UUID.randomUUID().toString() + ".jpeg");
                            try (FileOutputStream fos = new FileOutputStream(myThumb)) {
                                thumbBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String mThumbnailPath = String.valueOf(myThumb);
                            mThumbnailPath = mThumbnailPath.replace("/storage", "http://" + serverIp + ":8000");

                            Handler mHandler = new Handler();
                            WebImage image = new WebImage(Uri.parse(mThumbnailPath), 0,0);
                            movieMetadata.images.add(image);

                        }
                    }
                    mediaInfo = new MediaInfo(mediaUrl, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null, null, null);

                    if (mediaUrl == null) {
                        throw new IllegalArgumentException("contentID cannot be null");
                    }
                }

                // Anything that is not video is sent as audio/mpeg.
                mediaInfo.contentType = mediaType == "video" ? "video/mp4" : "audio/mpeg";
                mediaInfo.metadata = movieMetadata;
            }

            // Playback starts at position with rate 1.0, and autoPlay decides whether it plays at
            // once.
            MediaLoadRequestData mediaLoadRequestData = new MediaLoadRequestData(mediaInfo,
                    null,
                    autoPlay, position, 1.0d,
                    null, null, null, null, null, null, 0L);

            Preconditions.checkMainThread("Must be called from the main thread.");
            // When the client is not connected, a failed result with API_NOT_CONNECTED is created
            // and nothing is sent to the receiver.
            if (!remoteMediaClient.isConnected()) {
                RemoteMediaClient.createFailedRequest(CommonStatusCodes.API_NOT_CONNECTED, null);
            } else {
                RemoteMediaClient.send(new LoadRequest(remoteMediaClient, mediaLoadRequestData));
            }
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation icon arrives as android.R.id.home and acts like Back; every
        // item is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }


    /**
     * Fills nextImage with the item at currentIndex - 1, the one a nextImage click moves to; at
     * index 0 there is none, so the image is cleared.
     */
    public final void loadPreviousPreview() {
        if (currentIndex == 0) {
            nextImage.setImageDrawable(null);
        } else {
            // For music, embedded cover art is decoded and shown with no placeholder; without it
            // Glide gets the file path and the loading placeholder, as for other types.
            if (mediaType == "music") {
                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();

                metadataRetriever.setDataSource(mediaList.get(currentIndex - 1).get("path"));
                byte[] art = metadataRetriever.getEmbeddedPicture();
                if (art != null) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(art, 0, art.length);

                    Glide.with(this)
                            .load(bitmap)
                            .apply(new RequestOptions().centerCrop())
                            .into(nextImage);

                } else {

                    Glide.with(this)
                            .load(mediaList.get(currentIndex - 1).get("path"))
                            .apply(new RequestOptions().centerCrop())
                            .placeholder(R.drawable.loading)
                            .into(nextImage);
                }
            } else {
                Glide.with(this)
                        .load(mediaList.get(currentIndex - 1).get("path"))
                        .apply(new RequestOptions().centerCrop())
                        .placeholder(R.drawable.loading)
                        .into(nextImage);
            }

        }

    }

    /**
     * Mirrors loadPreviousPreview for prevImage and currentIndex + 1; at the last index the image
     * is cleared.
     */
    public final void loadNextPreview() {
        if (currentIndex == (mediaList.size() - 1)) {
            prevImage.setImageDrawable(null);
        } else {
            if (mediaType == "music") {
                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                metadataRetriever.setDataSource(mediaList.get(currentIndex + 1).get("path"));
                byte[] art = metadataRetriever.getEmbeddedPicture();
                if (art != null) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(art, 0, art.length);

                    Glide.with(this)
                            .load(bitmap)
                            .apply(new RequestOptions().centerCrop())
                            .into(prevImage);

                } else {

                    Glide.with(this)
                            .load(mediaList.get(currentIndex + 1).get("path"))
                            .apply(new RequestOptions().centerCrop())
                            .placeholder(R.drawable.loading)
                            .into(prevImage);
                }
            } else {
                Glide.with(this)
                        .load(mediaList.get(currentIndex + 1).get("path"))
                        .apply(new RequestOptions().centerCrop())
                        .placeholder(R.drawable.loading)
                        .into(prevImage);
            }

        }

    }

    /**
     * Runs on every index change: retitles the toolbar, casts the item from position 0 with
     * autoplay, then draws it into backImage with the same cover-art rule as the previews.
     */
    public final void loadCurrentThumbnail() {

        setupToolbar();
        loadMedia(0,true);
        if (mediaType == "music") {
            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            metadataRetriever.setDataSource(mediaList.get(currentIndex).get("path"));
            byte[] art = metadataRetriever.getEmbeddedPicture();
            if (art != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(art, 0, art.length);

                Glide.with(this)
                        .load(bitmap)
                        .apply(new RequestOptions().centerCrop())
                        .into(backImage);

            } else {

                Glide.with(this)
                        .load(mediaList.get(currentIndex).get("path"))
                        .apply(new RequestOptions().centerCrop())
                        .placeholder(R.drawable.loading)
                        .into(backImage);
            }
        } else {


            Glide.with(this)
                    .load(mediaList.get(currentIndex).get("path"))
                    .apply(new RequestOptions().centerCrop())
                    .placeholder(R.drawable.loading)
                    .into(backImage);

        }

    }
}
