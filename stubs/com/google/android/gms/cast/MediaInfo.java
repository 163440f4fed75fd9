// Stand-in for Play services' Cast framework: MediaInfo (content URL, stream type, content type, metadata).
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public static final int STREAM_TYPE_LIVE = 2;
    public final String contentId;
    public final int streamType;
    public String contentType;
    public MediaMetadata metadata;
    public final long streamDuration;

    /**
     * This stub keeps only five arguments and ignores the rest, unlike the Cast SDK's MediaInfo,
     * which keeps tracks, text style and custom data.
     */
    public MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long streamDuration,
            List<?> mediaTracks, Object textTrackStyle, String customData, List<?> breakClips, List<?> breaks,
            String entity, Object vmapAdsRequest, long startAbsoluteTime, String contentUrl,
            String hlsSegmentFormat, String hlsVideoSegmentFormat, Object extra) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.streamDuration = streamDuration;
    }
}
