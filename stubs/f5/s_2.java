// Stand-in for Play services' Cast framework: the load request of a RemoteMediaClient and its result.
package f5;

import c5.i_2;

public class s_2 {
    public static final int PENDING = -1, SUCCESS = 0, FAILED = 2100;
    public final h_2 client;
    public final i_2 request;
    public volatile int status = PENDING;

    public s_2(h_2 client, i_2 request) {
        this.client = client;
        this.request = request;
    }
}
