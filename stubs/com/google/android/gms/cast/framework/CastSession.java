// Stand-in for Play services' Cast framework: CastSession with the receiver.
package com.google.android.gms.cast.framework;

import casting.CastingSession;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import media.MediaClient;

public class CastSession implements CastingSession {
    public final String routeId;
    private final RemoteMediaClient client;

    public CastSession(String routeId, RemoteMediaClient client) {
        this.routeId = routeId;
        this.client = client;
    }

    /**
     * Returns the constructor's client; the real one is null before connecting.
     */
    public RemoteMediaClient getRemoteMediaClient() {
        return client;
    }

    @Override
    public MediaClient getMediaClient() {
        return client;
    }
}
