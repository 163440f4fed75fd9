// Stand-in for Play services' Cast framework: RemoteMediaClient, talking to the receiver (castmodule.TvReceiver).
package f5;

import castmodule.TvReceiver;

import com.google.android.gms.cast.MediaInfo;

import java.util.ArrayList;
import java.util.List;

import media.MediaClient;

public class h_2 implements MediaClient {
    public static final int PLAYER_STATE_PLAYING = 2;

    /** Status callbacks: `a()` runs on the main looper when the receiver reports a status. */
    public abstract static class a_2 {
        public void a() {
        }
    }

    public final List<a_2> i = new ArrayList<>();
    private final List<ProgressListener> progressListeners = new ArrayList<>();
    public final TvReceiver receiver;
    public boolean connected = true;
    public MediaInfo mediaInfo;
    public int playerState;
    public long position;
    public long duration;

    public h_2(TvReceiver receiver) {
        this.receiver = receiver;
    }

    /** Whether the session to the receiver is connected. */
    public boolean B() {
        return connected;
    }

    /** A request that failed before it was sent. */
    public static s_2 A(int statusCode, String message) {
        s_2 result = new s_2(null, null);
        result.status = statusCode;
        return result;
    }

    /** Sends the load to the receiver. */
    public static s_2 D(s_2 request) {
        request.client.receiver.load(request);
        return request;
    }

    /** The receiver's status, delivered on the main looper. */
    public void onStatus(MediaInfo info, int state, long position, long duration) {
        mediaInfo = info;
        playerState = state;
        this.position = position;
        this.duration = duration;
        for (a_2 callback : new ArrayList<>(i)) {
            callback.a();
        }
        for (ProgressListener listener : new ArrayList<>(progressListeners)) {
            listener.onProgressUpdated(position, duration);
        }
    }

    /** The session ended: the receiver is no longer reachable. */
    public void disconnect() {
        connected = false;
        mediaInfo = null;
        for (a_2 callback : new ArrayList<>(i)) {
            callback.a();
        }
    }

    @Override
    public boolean hasMediaSession() {
        return mediaInfo != null;
    }

    @Override
    public boolean isLiveStream() {
        return mediaInfo != null && mediaInfo.b == MediaInfo.STREAM_TYPE_LIVE;
    }

    @Override
    public void addProgressListener(ProgressListener listener, long periodMillis) {
        progressListeners.add(listener);
    }

    @Override
    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }
}
