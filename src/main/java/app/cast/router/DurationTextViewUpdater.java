/*
 * Keeps a text view showing a formatted time for the current media session. Every progress,
 * metadata or session event calls refresh, which reads the media client and the time helper, then
 * rewrites the text or the visibility. Starting a session registers this object as a progress
 * listener at a 1000 interval. Ending a session unregisters it and clears the client, so the view
 * falls back to the invalid-duration string.
 */
package app.cast.router;

import android.view.View;
import android.widget.TextView;

import com.calrivan.castbrowser.screencast.R;

import casting.CastingSession;
import media.MediaClient;
import uicontrols.MediaTimeHelper;
import uicontrols.MediaUiController;

public final class DurationTextViewUpdater extends MediaUiController implements MediaClient.ProgressListener {
    public final MediaTimeHelper streamProvider;
    public final TextView textView;

    public DurationTextViewUpdater(TextView textView, MediaTimeHelper streamProvider) {
        this.textView = textView;
        this.streamProvider = streamProvider;
        // Runs once at construction so the view has text before any session event. With no client
        // yet, that text is the invalid-duration string.
        refresh();
    }

    public final void refresh() {
        MediaClient remoteMediaClient = this.mediaClient;
        // With no client or no media session, the view shows the invalid-duration string and keeps
        // its current visibility.
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession()) {
            TextView tv = this.textView;
            tv.setText(tv.getContext().getString(R.string.cast_invalid_stream_duration_text));
            return;
        }
        if (remoteMediaClient.isLiveStream()) {
            // A live stream with no seekable range hides the view. A live stream with a range, or
            // any other stream, goes on to the visible path.
            if (this.streamProvider.getSeekableRange() == null) {
                this.textView.setVisibility(View.GONE);
                return;
            }
        }
        this.textView.setVisibility(View.VISIBLE);
        TextView tv = this.textView;
        MediaTimeHelper streamProvider = this.streamProvider;
        long liveStreamDuration = streamProvider.getLiveStreamDuration();
        // The shown value is start time plus live-stream duration. For example, 60000 and 30000
        // format the sum 90000.
        tv.setText(streamProvider.formatTime(streamProvider.getStartTime() + liveStreamDuration));
    }

    @Override
    public final void onProgressUpdated(long progress, long duration) {
        refresh();
    }

    @Override
    public final void onSessionStarted(CastingSession session) {
        super.onSessionStarted(session);
        MediaClient rClient = this.mediaClient;
        if (rClient != null) {
            rClient.addProgressListener(this, 1000L);
        }
        refresh();
    }

    @Override
    public final void onSessionEnded() {
        MediaClient rClient = this.mediaClient;
        if (rClient != null) {
            rClient.removeProgressListener(this);
        }
        // Clearing the client before refresh sends refresh down the invalid-duration path.
        this.mediaClient = null;
        refresh();
    }

    @Override
    public final void onMetadataUpdated() {
        refresh();
    }
}
