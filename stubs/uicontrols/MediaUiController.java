// Stand-in for Play services' Cast framework: UIController base, told of the session's start and end.
package uicontrols;

import casting.CastingSession;

import media.MediaClient;

public abstract class MediaUiController {
    public MediaClient mediaClient;

    public void onSessionStarted(CastingSession session) {
        mediaClient = session.getMediaClient();
    }

    public void onSessionEnded() {
        mediaClient = null;
    }

    public void onMetadataUpdated() {
    }
}
