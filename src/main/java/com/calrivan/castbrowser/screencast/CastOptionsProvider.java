package com.calrivan.castbrowser.screencast;

import android.content.Context;

import com.calrivan.castbrowser.screencast.expandedcontrols.ExpandedControlsActivity;

import d5.c_2;
import d5.g_2;
import d5.m_2;

import f5.a_2;

import java.util.ArrayList;
import java.util.List;

public class CastOptionsProvider implements g_2 {

    @Override
    public c_2 getCastOptions(Context context) {

        ArrayList<String> supportedNamespaces = new ArrayList<>();

        c5.g_2 launchOptions = new c5.g_2();

        String receiverApplicationId = context.getString(R.string.app_id);

        new f5.g_2.a_2().a();
        f5.g_2.a_2 notificationOptionsBuilder = new f5.g_2.a_2();
        notificationOptionsBuilder.a = ExpandedControlsActivity.class.getName();
        f5.g_2 notificationOptions = notificationOptionsBuilder.a();

        String expandedControllerActivity = ExpandedControlsActivity.class.getName();
        a_2 mediaOptions = new a_2("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                expandedControllerActivity, null, notificationOptions, false, true);

        return new c_2(receiverApplicationId, supportedNamespaces, false, launchOptions, true, mediaOptions, true,
                0.05000000074505806, false, false, false);

    }

    @Override
    public List<m_2> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
