// Stand-in for Play services' Cast framework: CastSession with the receiver.
package d5;

import casting.CastingSession;

import f5.h_2;

import media.MediaClient;

public class d_2 implements CastingSession {
    public final String routeId;
    private final h_2 client;

    public d_2(String routeId, h_2 client) {
        this.routeId = routeId;
        this.client = client;
    }

    public h_2 l() {
        return client;
    }

    @Override
    public MediaClient getMediaClient() {
        return client;
    }
}
