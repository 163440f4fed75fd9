/*
 * Application subclass that holds process-wide state: Cast reads the media list, its type and the
 * selected index, and reads and writes the file server address. onCreate prepares the shared
 * analytics instance and the bundle logged with events.
 */
package com.calrivan.castbrowser.screencast;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

public class DataHolder extends Application {
    public static DataHolder instance;
    public static FirebaseAnalytics analytics;
    public static Bundle analyticsBundle;
    public ArrayList<HashMap<String, String>> mediaItems = new ArrayList<HashMap<String, String>>();
    public String serverIp = null, mediaType = null;
    public int selectedIndex = 0;

    public DataHolder() {
        System.currentTimeMillis();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance, analytics and analyticsBundle stay null until this runs.
        instance = DataHolder.this;
        analytics = FirebaseAnalytics.getInstance(this);
        analyticsBundle = new Bundle();
    }
}
