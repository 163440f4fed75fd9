// Stand-in for Play services' Cast framework: RemoteMediaClient, talking to the receiver (castmodule.TvReceiver).
package com.google.android.gms.cast.framework.media;

import castmodule.TvReceiver;

import com.google.android.gms.cast.MediaInfo;

import java.util.ArrayList;
import java.util.List;

import media.MediaClient;

public class RemoteMediaClient implements MediaClient {
    public static final int PLAYER_STATE_PLAYING = 2;

    /** Status callbacks: `onStatusUpdated()` runs on the main looper when the receiver reports a status. */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    public final List<Callback> callbacks = new ArrayList<>();
    private final List<ProgressListener> progressListeners = new ArrayList<>();
    public final TvReceiver receiver;
    public boolean connected = true;
    public MediaInfo mediaInfo;
    public int playerState;
    public long position;
    public long duration;

    public RemoteMediaClient(TvReceiver receiver) {
        this.receiver = receiver;
    }

    /** Whether the session to the receiver is connected. */
    public boolean isConnected() {
        return connected;
    }

    /** A request that failed before it was sent. */
    public static LoadRequest createFailedRequest(int statusCode, String message) {
        LoadRequest result = new LoadRequest(null, null);
        result.status = statusCode;
        return result;
    }

    /** Sends the load to the receiver. */
    public static LoadRequest send(LoadRequest request) {
        request.client.receiver.load(request);
        return request;
    }

    /** The receiver's status, delivered on the main looper. */
    public void onStatus(MediaInfo info, int state, long position, long duration) {
        mediaInfo = info;
        playerState = state;
        this.position = position;
        this.duration = duration;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
        }
        for (ProgressListener listener : new ArrayList<>(progressListeners)) {
            listener.onProgressUpdated(position, duration);
        }
    }

    /** The session ended: the receiver is no longer reachable. */
    public void disconnect() {
        connected = false;
        mediaInfo = null;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
        }
    }

    @Override
    public boolean hasMediaSession() {
        return mediaInfo != null;
    }

    @Override
    public boolean isLiveStream() {
        return mediaInfo != null && mediaInfo.streamType == MediaInfo.STREAM_TYPE_LIVE;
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
