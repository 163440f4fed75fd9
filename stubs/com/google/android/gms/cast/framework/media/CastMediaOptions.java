// Stand-in for Play services' Cast framework: CastMediaOptions.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {
    public final String expandedControllerActivity;

    public CastMediaOptions(String mediaIntentReceiver, String expandedControllerActivity, Object imagePicker, NotificationOptions notificationOptions,
            boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
        // Keeps only expandedControllerActivity; the real class keeps all.
        this.expandedControllerActivity = expandedControllerActivity;
    }
}
