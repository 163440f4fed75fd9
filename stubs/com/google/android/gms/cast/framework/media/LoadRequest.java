// Stand-in for Play services' Cast framework: the load request of a RemoteMediaClient and its result.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;

public class LoadRequest {
    public static final int PENDING = -1, SUCCESS = 0, FAILED = 2100;
    public final RemoteMediaClient client;
    public final MediaLoadRequestData request;
    public volatile int status = PENDING;

    public LoadRequest(RemoteMediaClient client, MediaLoadRequestData request) {
        this.client = client;
        this.request = request;
    }
}
