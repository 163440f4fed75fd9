// Stand-in for Play services' Cast framework: the session a UI controller is told of.
package casting;

import media.MediaClient;

public interface CastingSession {
    MediaClient getMediaClient();
}
