// Stand-in for Play services' Cast framework: CastOptions.
package d5;

import java.util.List;

public class c_2 {
    public final String a;

    public c_2(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
            c5.g_2 launchOptions, boolean resumeSavedSession, f5.a_2 castMediaOptions, boolean enableReconnectionService,
            double volumeDelta, boolean b1, boolean b2, boolean b3) {
        a = receiverApplicationId;
    }
}
