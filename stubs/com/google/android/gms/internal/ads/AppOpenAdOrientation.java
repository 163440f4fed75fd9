// Stand-in for the Google Mobile Ads SDK: the app-open ad orientation.
package com.google.android.gms.internal.ads;

public class AppOpenAdOrientation {
    public final int orientation;

    public AppOpenAdOrientation(int orientation) {
        this.orientation = orientation;
    }
}
