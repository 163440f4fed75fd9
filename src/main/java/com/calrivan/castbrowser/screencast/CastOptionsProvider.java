/*
 * Supplies the Cast framework's configuration. The receiver application id comes from the app_id
 * string resource, and both the media notification and the expanded controller open
 * ExpandedControlsActivity. getCastOptions builds the notification options, then media options
 * that use the framework's MediaIntentReceiver, and then the final CastOptions; no extra session
 * providers are added.
 */
package com.calrivan.castbrowser.screencast;

import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.LaunchOptions;
import android.content.Context;

import com.calrivan.castbrowser.screencast.expandedcontrols.ExpandedControlsActivity;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.ArrayList;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {

        // An empty list registers no custom message namespaces.
        ArrayList<String> supportedNamespaces = new ArrayList<>();

        LaunchOptions launchOptions = new LaunchOptions();

        String receiverApplicationId = context.getString(R.string.app_id);

        new NotificationOptions.Builder().build();
        NotificationOptions.Builder notificationOptionsBuilder = new NotificationOptions.Builder();
        // Tapping the media notification opens the expanded controls screen.
        notificationOptionsBuilder.targetActivityClassName = ExpandedControlsActivity.class.getName();
        NotificationOptions notificationOptions = notificationOptionsBuilder.build();

        String expandedControllerActivity = ExpandedControlsActivity.class.getName();
        CastMediaOptions mediaOptions = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                expandedControllerActivity, null, notificationOptions, false, true);

        // 0.05000000074505806 is the float 0.05f widened to double.
        return new CastOptions(receiverApplicationId, supportedNamespaces, false, launchOptions, true, mediaOptions, true,
                0.05000000074505806, false, false, false);

    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Adds no session providers beyond the framework's own.
        return null;
    }
}
