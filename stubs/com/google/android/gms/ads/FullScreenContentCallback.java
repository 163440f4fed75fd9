// Stand-in for the Google Mobile Ads SDK: the full-screen content callback.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
}
