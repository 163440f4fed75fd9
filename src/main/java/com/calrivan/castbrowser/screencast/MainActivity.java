/*
 * Runs the app's main hub. On first creation with Wi-Fi on, it starts a NanoHTTPD-based server on
 * the Wi-Fi address, port 8000, rooted at /storage, and records the address in DataHolder.serverIp
 * so later creations skip it; onDestroy stops the server and clears that address. It shows the
 * splash interstitial if ready and preloads another. It keeps a cast-state listener that onResume
 * registers and onPause removes; that listener uses the menu's cast button item. Four tiles open
 * the image, video, music and more-apps screens. Other parts show a rate dialog on the second
 * launch, an app grid, and either a native ad or an offline banner. The back key leads to the exit
 * screen when online, or to an exit dialog when offline.
 */
package com.calrivan.castbrowser.screencast;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.ads.AdLoader;
import adhelpers.NativeAdUtils;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastStateListener;
import overlay.IntroOverlay;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.CastStateListenerWrapper;
import com.google.android.gms.cast.framework.SessionManagerService;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import nativeads.NativeAd;

import com.google.android.gms.common.internal.Preconditions;

import app.ads.AdManager;
import app.ads.AppListAdapter;
import app.ads.DismissClickListener;
import app.ads.ExitAppClickListener;
import app.ads.ExitDialogClickListener;
import app.ads.FileTransferTask;
import app.ads.IntroShowcaseTask;
import app.ads.MainAdPlaceholder;
import app.ads.MainNativeAdBinder;
import app.ads.RateDialogClickListener;
import app.ads.RatingBarListener;
import app.ads.StoreLinkClickListener;

import fi.iki.elonen.SimpleWebServer;

import com.google.android.gms.internal.ads.AdLoaderBuilderService;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeAdLoadListenerWrapper;
import com.google.android.gms.internal.ads.ClientApi;
import com.google.android.gms.internal.ads.AdLoaderBuilderFactory;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.ClientApiRegistry;

public class MainActivity extends AppCompatActivity {

    /**
     * Stays null unless this instance started the server in onCreate; onDestroy stops it only when
     * it is set.
     */
    public SimpleWebServer webServer = null;
    public ImageView imageBox;
    public RecyclerView recyclerView;
    public ImageView videoBox;
    public ImageView musicBox;
    public ImageView muBox;
    public Toolbar toolbar;
    public Space spaceView;
    public TextView txtMore, tvSpace;
    public LinearLayout banner11;
    public FrameLayout adsSpace, tempBigLayout;

    public float defaultRating = 3.5f;
    public NativeAd nativeAd;

    /**
     * Null until onCreateOptionsMenu runs; the cast-state listener skips its showcase while it is
     * null.
     */
    public MenuItem mediaRouteMenuItem;
    public CastContext castContext;
    public CastStateListener castStateListener;
    public IntroOverlay introOverlay;

    @Override
    public void onBackPressed() {
        // When online, the exit screen replaces this one and this activity finishes. When offline,
        // a dialog built from exit_dialog offers rate, yes and no actions instead.
        if (AdManager.isNetworkAvailable(this)) {
            startActivity(new Intent(this, ExitActivity_internet.class));
            finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View inflate = getLayoutInflater().inflate(R.layout.exit_dialog, null);
            builder.setView(inflate);
            TextView rate_us = inflate.findViewById(R.id.rate_us);
            TextView no = inflate.findViewById(R.id.no);
            TextView yes = inflate.findViewById(R.id.yes);
            TextView text1 = inflate.findViewById(R.id.text1);
            AlertDialog dialog = builder.create();
            // The dialog is shown before the blink starts and before its listeners are attached;
            // the listeners receive the dialog so they can act on it.
            dialog.show();
            try {
                Animation blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
                text1.startAnimation(blinkAnimation);
            } catch (Exception ignored) {
            }
            rate_us.setOnClickListener(new StoreLinkClickListener(this, dialog));

            yes.setOnClickListener(new ExitAppClickListener(this));
            no.setOnClickListener(new DismissClickListener(this, dialog));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set screen height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The height is saved before setContentView because the spacer below is sized from it.
        Splash_Screen.screenHeight = displayMetrics.heightPixels;
        setContentView(R.layout.activity_main);

        File path = new File("/storage");
        String serverIpAddress;
        WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        // String.valueOf turns a null serverIp into "null", so this branch runs when no address is
        // recorded (or the stored text is literally "null"). Once one creation succeeds, later
        // ones start no second server.
        if (String.valueOf(((DataHolder) getApplication()).serverIp).equals("null")) {
            if (wifiManager.isWifiEnabled()) {
                int ipAddres2 = wifiManager.getConnectionInfo().getIpAddress();
                serverIpAddress = Formatter.formatIpAddress(ipAddres2);
                ((DataHolder) getApplication()).serverIp = serverIpAddress;
                // The address is recorded before start. If start throws IOException, it is reset
                // to null so a later onCreate tries again; with Wi-Fi off nothing is recorded or
                // started.
                try {
                    webServer = new FileTransferTask(serverIpAddress, 8000, path);
                    webServer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    ((DataHolder) getApplication()).serverIp = null;
                }
            }
        }

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Screen Casting");
        setSupportActionBar(toolbar);

        // Exactly one analytics event is logged: shown, ad object null, or ad present but not
        // loaded yet.
        if (Splash_Screen.splashInterstitialAd != null && Splash_Screen.splashInterstitialAd.isLoaded()) {
            Splash_Screen.splashInterstitialAd.show();
            DataHolder.analytics.logEvent("splash_inter_show_main_act", DataHolder.analyticsBundle);
        } else if (Splash_Screen.splashInterstitialAd == null) {
            DataHolder.analytics.logEvent("splash_inter_main_act_null", DataHolder.analyticsBundle);
        } else {
            DataHolder.analytics.logEvent("splash_inter_main_act_notload", DataHolder.analyticsBundle);
        }
        // A fresh interstitial is requested every time, whichever splash branch ran.
        AdManager.loadInterstitialAd(this);
        if (AppOpenManager.appOpenAd == null) {
            // The new AppOpenManager is not stored; only its construction is used, and that
            // happens only while no app-open ad exists.
            AppOpenManager appOpenManager = new AppOpenManager(DataHolder.instance);
        }


        castStateListener = new CastStateListener() {
            @Override
            public void onCastStateChanged(int newState) {
                // For any state other than 1, and only once the cast menu item exists and is
                // visible, the showcase task is posted to this thread's looper so it runs after
                // the current callback returns.
                if (newState != 1 && mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
                    new Handler().post(new IntroShowcaseTask(MainActivity.this));
                }
            }
        };
        // The shared cast context is kept so onResume and onPause can reach its session manager.
        castContext = CastContext.getSharedInstance(this);


        imageBox = findViewById(R.id.imageBox);
        videoBox = findViewById(R.id.videoBox);
        musicBox = findViewById(R.id.musicBox);
        muBox = findViewById(R.id.muBox);


        imageBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent click = new Intent(MainActivity.this, Display_ImageFolder.class);
                startActivity(click);
            }
        });
        videoBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent dual = new Intent(MainActivity.this, Display_VideoFolder.class);
                startActivity(dual);

            }
        });
        musicBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent music = new Intent(MainActivity.this, Display_MusicFolder.class);
                startActivity(music);
            }
        });

        muBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent moreApp = new Intent(MainActivity.this, MoreApp_activity.class);
                startActivity(moreApp);
            }
        });


        //rate dialog
        if (Splash_Screen.launchCount == 2) {
            // The rate dialog appears only when launchCount is exactly 2, rate_pref in "mypref" is
            // still false and startup is not marked done. The dialog cannot be cancelled, has a
            // transparent window and starts at 3 stars.
            SharedPreferences sharedpre = getSharedPreferences("mypref", MODE_PRIVATE);
            boolean fivestar = sharedpre.getBoolean("rate_pref", false);
            if (!fivestar && !Splash_Screen.isStartupDone) {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.rating_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView rate = dialog.findViewById(R.id.rate_us);
                ImageView cancel = dialog.findViewById(R.id.cancel_button);
                RatingBar ratingBar = dialog.findViewById(R.id.rating_bar);
                ratingBar.setRating(3.0f);

                SharedPreferences pref = getSharedPreferences("mypref", MODE_PRIVATE);
                // The editor on the same "mypref" file goes to the rate button's listener, which
                // is where rate_pref can be written.
                SharedPreferences.Editor editor = pref.edit();

                dialog.show();
                ratingBar.setOnRatingBarChangeListener(new RatingBarListener(this));

                rate.setOnClickListener(new RateDialogClickListener(this, editor, dialog));
                cancel.setOnClickListener(new ExitDialogClickListener(this, dialog));
            }
        }

        //more apps
        LinearLayout moreApp = findViewById(R.id.moreapp);
        txtMore = findViewById(R.id.txt_more);
        recyclerView = findViewById(R.id.recycler_view);
        // This mirrors the exit screen's grid: null leaves the layout default, empty shows the
        // text, and otherwise the shared list is shuffled in place and shown in three columns.
        if (Splash_Screen.appList != null) {
            if (Splash_Screen.appList.isEmpty()) {
                txtMore.setVisibility(View.VISIBLE);
            } else {
                txtMore.setVisibility(View.GONE);
                recyclerView = findViewById(R.id.recycler_view);

                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

                Collections.shuffle(Splash_Screen.appList);
                AppListAdapter adapter = new AppListAdapter(this, Splash_Screen.appList);
                recyclerView.setAdapter(adapter);
            }
        }
        tvSpace = findViewById(R.id.tvSpace);
        banner11 = findViewById(R.id.banner11);
        tempBigLayout = findViewById(R.id.lytTempBig);
        spaceView = findViewById(R.id.space);
        adsSpace = findViewById(R.id.ads_space);
        ViewGroup.LayoutParams params = spaceView.getLayoutParams();
        // The spacer takes one fifth of the screen height using integer division; 1920 px gives
        // 384 px, and 1000 px gives 200 px.
        params.height = Splash_Screen.screenHeight / 5;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        spaceView.setLayoutParams(params);
        // Online, the large placeholder is shown and a native ad from nativeAdUnitId loads into
        // fl_adplaceholder. Offline, that placeholder is hidden and banner11 is shown.
        if (AdManager.isNetworkAvailable(this)) {
            tempBigLayout.setVisibility(View.VISIBLE);
            String adUnitId = AdManager.nativeAdUnitId;
            Preconditions.checkNotNull(this, "context cannot be null");
            ClientApi client = ClientApiRegistry.INSTANCE.clientApi;
            AdapterCreator adapterCreator = NativeAdUtils.createAdapterCreator(client);
            AdLoaderBuilderService builder = (AdLoaderBuilderService) new AdLoaderBuilderFactory(client, this, adUnitId, adapterCreator).create(this, false);

            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);

            final FrameLayout googleNativeFrameLayout = frameLayout;
            try {
                // As on the other screens, a RemoteException from a listener setter is dropped,
                // and a failed build hands a null loader to loadAd.
                builder.setNativeAdListener(new NativeAdLoadListenerWrapper(new MainNativeAdBinder(this, googleNativeFrameLayout)));
            } catch (RemoteException e) {}


            try {
                builder.setAdListener(new AdListenerWrapper(new MainAdPlaceholder(this, googleNativeFrameLayout)));
            } catch (RemoteException e) {}
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(this, builder.build());
            } catch (RemoteException e) {
                adLoader = null;
            }
            NativeAdUtils.loadAd(adLoader);
        } else {
            tempBigLayout.setVisibility(View.GONE);
            banner11.setVisibility(View.VISIBLE);
        }
        DataHolder.analytics.logEvent("oncreate_MainActivity", DataHolder.analyticsBundle);  }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // stop the local web server: close its socket and open connections, then wait for its thread
        fi.iki.elonen.NanoHTTPD server = webServer;
        if (server != null) {
            server.stop();
            ((DataHolder) getApplication()).serverIp = null;
        }
    }

    @Override
    public void onPause() {
        CastContext castContext = this.castContext;
        CastStateListener callback = this.castStateListener;
        // checkMainThread throws when called off the main thread, before any cast work is done.
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (callback != null) {
            SessionManager sessionManager = castContext.sessionManager;

            try {
                // A new wrapper around the same listener is passed for removal. A RemoteException
                // is only logged, and only when debug logging is on.
                sessionManager.service.removeCastStateListener(new CastStateListenerWrapper(callback));
            } catch (RemoteException e) {
                Object[] objects = new Object[]{"removeCastStateListener", SessionManagerService.class.getSimpleName()};
                if (SessionManager.logger.isDebugEnabled()) {
                    SessionManager.logger.debug("Unable to call %s on %s.", objects);
                }
            }
        }

        // The superclass call comes after the listener is removed.
        super.onPause();
    }

    @Override
    public void onResume() {
        CastContext castContext = this.castContext;
        // The listener is set in onCreate, which always runs before onResume, so the
        // NullPointerException branch is reached only if that field was cleared.
        CastStateListener callback = this.castStateListener;
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (callback != null) {
            SessionManager sessionManager = castContext.sessionManager;
            try {
                // Registration happens on every resume and is paired with the removal in onPause.
                sessionManager.service.addCastStateListener(new CastStateListenerWrapper(callback));
            } catch (RemoteException e) {
                Object[] objects = new Object[]{"addCastStateListener", SessionManagerService.class.getSimpleName()};
                if (SessionManager.logger.isDebugEnabled()) {
                    SessionManager.logger.debug("Unable to call %s on %s.", objects);
                }
            }
        } else {
            throw new NullPointerException("null reference");
        }

        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.browse, menu);
        // The cast button is bound to the media_route_menu_item entry, and the returned item is
        // kept for the cast-state listener's visibility check.
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int id = item.getItemId();

        // Only the more-apps, privacy, share and rate ids are handled here and return true; any
        // other id goes to the superclass.
        if (id == R.id.moreapp) {
            Intent moreApp = new Intent(this, MoreApp_activity.class);
            startActivity(moreApp);
            return handled;
        } else if (id == R.id.privacy_policy) {
            // The privacy policy opens as a web page through an ACTION_VIEW intent.
            Intent http_ = new Intent(Intent.ACTION_VIEW);
            Uri data = Uri.parse("http://privacy.example");
            http_.setData(data);
            startActivity(http_);
            return true;
        } else if (id == R.id.share) {
            // Plain text with the app name as subject and the store link in the body is offered
            // through a chooser.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String sAux = "\nLet me recommend you this application\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=com.calrivan.castbrowser.screencast\n\n";
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "choose one"));
            return true;
        }


        else if (id == R.id.rate_us) {
            // Unlike the exit screen, rating uses only the https store page, built from the
            // runtime package name.
            String webLink = NativeAdUtils.builderOf("https://play.google.com/store/apps/details?id=")
                   .append(getApplicationContext().getPackageName()).toString();

                       Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            goToMarket.setData(Uri.parse(webLink));

            startActivity(goToMarket);
            return true;
        }


        return super.onOptionsItemSelected(item);

    }

}
