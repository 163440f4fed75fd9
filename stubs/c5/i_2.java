// Stand-in for Play services' Cast framework: MediaLoadRequestData.
package c5;

import com.google.android.gms.cast.MediaInfo;

public class i_2 {
    public final MediaInfo a;
    public final Boolean c;
    public final long d;

    public i_2(MediaInfo mediaInfo, Object queueData, Boolean autoplay, long currentTime, double playbackRate,
            long[] activeTrackIds, Object customData, String credentials, String credentialsType,
            String atvCredentials, String atvCredentialsType, long requestId) {
        a = mediaInfo;
        c = autoplay;
        d = currentTime;
    }
}
