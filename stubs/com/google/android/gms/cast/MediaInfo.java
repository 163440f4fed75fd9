// Stand-in for Play services' Cast framework: MediaInfo (`a` content URL, `b` stream type, `d` content type, `e` metadata).
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public static final int STREAM_TYPE_LIVE = 2;
    public final String a;
    public final int b;
    public String d;
    public c5.j_2 e;
    public final long f;

    public MediaInfo(String contentId, int streamType, String contentType, c5.j_2 metadata, long streamDuration,
            List<?> mediaTracks, Object textTrackStyle, String customData, List<?> breakClips, List<?> breaks,
            String entity, Object vmapAdsRequest, long startAbsoluteTime, String contentUrl,
            String hlsSegmentFormat, String hlsVideoSegmentFormat, Object extra) {
        a = contentId;
        b = streamType;
        d = contentType;
        e = metadata;
        f = streamDuration;
    }
}
