// Stand-in for Play services' Cast framework: MediaLoadRequestData.
package com.google.android.gms.cast;

import com.google.android.gms.cast.MediaInfo;

public class MediaLoadRequestData {
    public final MediaInfo mediaInfo;
    public final Boolean autoplay;
    public final long currentTime;

    /**
     * Keeps three arguments; the real class keeps the rest, such as playbackRate.
     */
    public MediaLoadRequestData(MediaInfo mediaInfo, Object queueData, Boolean autoplay, long currentTime, double playbackRate,
            long[] activeTrackIds, Object customData, String credentials, String credentialsType,
            String atvCredentials, String atvCredentialsType, long requestId) {
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
    }
}
