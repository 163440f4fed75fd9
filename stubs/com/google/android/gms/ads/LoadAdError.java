// Stand-in for the Google Mobile Ads SDK: the LoadAdError and its error code.
package com.google.android.gms.ads;

public class LoadAdError {
    public final int code;

    public LoadAdError(int code) {
        this.code = code;
    }
}
