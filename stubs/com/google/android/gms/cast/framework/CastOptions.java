// Stand-in for Play services' Cast framework: CastOptions.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.LaunchOptions;
import java.util.List;

public class CastOptions {
    public final String receiverApplicationId;

    public CastOptions(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
            LaunchOptions launchOptions, boolean resumeSavedSession, CastMediaOptions castMediaOptions, boolean enableReconnectionService,
            double volumeDelta, boolean b1, boolean b2, boolean b3) {
        // Keeps only the receiver id; the real class keeps every option.
        this.receiverApplicationId = receiverApplicationId;
    }
}
