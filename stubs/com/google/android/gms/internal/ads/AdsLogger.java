// Stand-in for the Google Mobile Ads SDK: its logger (warn logs a failed remote call).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLogger {
    public static void warn(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
