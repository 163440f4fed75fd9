/*
 * Shows the title and duration of what the current cast session plays. onCreate finds the session,
 * registers statusCallback on its RemoteMediaClient and starts the duration updater. Every status
 * update then reruns showStatus, and onDestroy unregisters the callback and stops the updater.
 * Without a session at creation, the title is empty and the updater is left in its ended state.
 */
package com.calrivan.castbrowser.screencast.expandedcontrols;

import com.google.android.gms.cast.framework.CastContext;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.cast.router.DurationTextViewUpdater;

import com.calrivan.castbrowser.screencast.R;

import com.google.android.gms.cast.framework.CastSession;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import uicontrols.MediaTimeHelper;

/** The playing item's title and duration while casting. */
public class ExpandedControlsActivity extends AppCompatActivity {
    public TextView titleView;
    public DurationTextViewUpdater durationUpdater;
    private RemoteMediaClient client;
    /**
     * Kept in a field so onDestroy removes the exact instance it added.
     */
    private final RemoteMediaClient.Callback statusCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            showStatus();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expanded_controls);
        titleView = findViewById(R.id.expanded_title);
        durationUpdater = new DurationTextViewUpdater(findViewById(R.id.expanded_duration), new MediaTimeHelper(this));
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (session != null) {
            client = session.getRemoteMediaClient();
            client.callbacks.add(statusCallback);
            durationUpdater.onSessionStarted(session);
        }
        // Called once even without a session, so the views start in a defined state.
        showStatus();
    }

    private void showStatus() {
        // A missing or disconnected client ends the duration display, and a connected one
        // refreshes it from metadata. In CastTest a 65000 ms video reads "01:05".
        if (client == null || !client.isConnected()) {
            durationUpdater.onSessionEnded();
        } else {
            durationUpdater.onMetadataUpdated();
        }
        // A null client, mediaInfo or metadata leaves the title empty instead of failing.
        boolean hasTitle = client != null && client.mediaInfo != null && client.mediaInfo.metadata != null;
        titleView.setText(hasTitle ? client.mediaInfo.metadata.bundle.getString("com.google.android.gms.cast.metadata.TITLE") : "");
    }

    @Override
    protected void onDestroy() {
        if (client != null) {
            client.callbacks.remove(statusCallback);
        }
        durationUpdater.onSessionEnded();
        super.onDestroy();
    }
}
