// Stand-in for Play services' Cast framework: CastMediaOptions.
package f5;

public class a_2 {
    public final String expandedControllerActivity;

    public a_2(String mediaIntentReceiver, String expandedControllerActivity, Object imagePicker, g_2 notificationOptions,
            boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
        this.expandedControllerActivity = expandedControllerActivity;
    }
}
