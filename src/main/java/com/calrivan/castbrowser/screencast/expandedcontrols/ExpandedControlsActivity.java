package com.calrivan.castbrowser.screencast.expandedcontrols;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.cast.router.DurationTextViewUpdater;

import com.calrivan.castbrowser.screencast.R;

import d5.d_2;

import f5.h_2;

import uicontrols.MediaTimeHelper;

/** The playing item's title and duration while casting. */
public class ExpandedControlsActivity extends AppCompatActivity {
    public TextView titleView;
    public DurationTextViewUpdater durationUpdater;
    private h_2 client;
    private final h_2.a_2 statusCallback = new h_2.a_2() {
        @Override
        public void a() {
            showStatus();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expanded_controls);
        titleView = findViewById(R.id.expanded_title);
        durationUpdater = new DurationTextViewUpdater(findViewById(R.id.expanded_duration), new MediaTimeHelper(this));
        d_2 session = d5.b_2.c(this).b().c();
        if (session != null) {
            client = session.l();
            client.i.add(statusCallback);
            durationUpdater.onSessionStarted(session);
        }
        showStatus();
    }

    private void showStatus() {
        if (client == null || !client.B()) {
            durationUpdater.onSessionEnded();
        } else {
            durationUpdater.onMetadataUpdated();
        }
        boolean hasTitle = client != null && client.mediaInfo != null && client.mediaInfo.e != null;
        titleView.setText(hasTitle ? client.mediaInfo.e.e.getString("com.google.android.gms.cast.metadata.TITLE") : "");
    }

    @Override
    protected void onDestroy() {
        if (client != null) {
            client.i.remove(statusCallback);
        }
        durationUpdater.onSessionEnded();
        super.onDestroy();
    }
}
