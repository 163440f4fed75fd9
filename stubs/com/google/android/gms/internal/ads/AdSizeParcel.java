// Stand-in for the Google Mobile Ads SDK: the ad size; appOpen() is the app-open size.
package com.google.android.gms.internal.ads;

public class AdSizeParcel {
    public static AdSizeParcel appOpen() {
        return new AdSizeParcel();
    }
}
