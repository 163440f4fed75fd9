// Stand-in for a Cast receiver (a TV) on the network: publishes its route to the app's MediaRouter and fetches what it is told to play over HTTP.
package castmodule;

import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.MediaInfo;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.LoadRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class TvReceiver extends MediaRouteProvider {
    /** The receiver app the TV runs: the default media receiver. */
    public static final String APP_ID = "CC1AD845";
    public static final String NAME = "Living Room TV";
    static TvReceiver instance;
    private static boolean online = true;
    /** Bytes of the last content the TV fetched. */
    public static volatile long loadedBytes = -1;

    private TvReceiver(Context context) {
        super(context);
        publish();
    }

    /** Puts the TV on the network of the app's MediaRouter. */
    public static void attach(Context context) {
        MediaRouter router = MediaRouter.getInstance(context);
        if (instance != null && instance.getContext() != context) {
            router.removeProvider(instance);
            instance = null;
        }
        if (instance == null) {
            instance = new TvReceiver(context);
            router.addProvider(instance);
        }
    }

    /** Takes the TV off the network (its route goes away) or back on. */
    public static void setOnline(boolean on) {
        online = on;
        if (instance != null) {
            instance.publish();
        }
    }

    private void publish() {
        MediaRouteProviderDescriptor.Builder descriptor = new MediaRouteProviderDescriptor.Builder();
        if (online) {
            IntentFilter filter = new IntentFilter();
            filter.addCategory(CastModule.CATEGORY + APP_ID);
            descriptor.addRoute(new MediaRouteDescriptor.Builder("tv", NAME).addControlFilter(filter)
                    .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE).build());
        }
        setDescriptor(descriptor.build());
    }

    /** Fetches the content on a background thread, then reports the status (or the failure) on the main looper. */
    public void load(LoadRequest request) {
        MediaInfo info = request.request.mediaInfo;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                if (!online) {
                    throw new IOException("receiver is off the network");
                }
                File file = new File(getContext().getCacheDir(), "receiver/" + Uri.parse(info.contentId).getLastPathSegment());
                file.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(info.contentId).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                long bytes;
                try (InputStream in = connection.getInputStream()) {
                    bytes = Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                long duration = info.contentType != null && info.contentType.startsWith("image") ? 0 : durationOf(file);
                main.post(() -> {
                    loadedBytes = bytes;
                    request.status = LoadRequest.SUCCESS;
                    request.client.onStatus(info, RemoteMediaClient.PLAYER_STATE_PLAYING, request.request.currentTime, duration);
                });
            } catch (IOException | RuntimeException e) {
                main.post(() -> request.status = LoadRequest.FAILED);
            }
        }).start();
    }

    private static long durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
