// Stand-in for Play services' Cast framework: the UI controllers' time helper, over the current session's client.
package uicontrols;

import android.content.Context;

import d5.d_2;

import f5.h_2;

import java.util.Locale;

public class MediaTimeHelper {
    private final Context context;

    public MediaTimeHelper(Context context) {
        this.context = context;
    }

    /** {start, end} in ms of what can be played, or null while the duration is unknown. */
    public long[] getSeekableRange() {
        d_2 session = d5.b_2.c(context).b().c();
        h_2 client = session == null ? null : session.l();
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
