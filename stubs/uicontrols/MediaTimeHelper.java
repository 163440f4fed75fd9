// Stand-in for Play services' Cast framework: the UI controllers' time helper, over the current session's client.
package uicontrols;

import com.google.android.gms.cast.framework.CastContext;
import android.content.Context;

import com.google.android.gms.cast.framework.CastSession;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.Locale;

public class MediaTimeHelper {
    private final Context context;

    public MediaTimeHelper(Context context) {
        this.context = context;
    }

    /** {start, end} in ms of what can be played, or null while the duration is unknown. */
    public long[] getSeekableRange() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        return client == null || client.duration <= 0 ? null : new long[] {0, client.duration};
    }

    public long getStartTime() {
        long[] range = getSeekableRange();
        return range == null ? 0 : range[0];
    }

    public long getLiveStreamDuration() {
        long[] range = getSeekableRange();
        return range == null ? 0 : range[1] - range[0];
    }

    public String formatTime(long millis) {
        long s = millis / 1000;
        return s >= 3600 ? String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }
}
