// Stand-in for the Google Mobile Ads SDK: wraps the full-screen content callback of a shown ad.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenContentCallbackWrapper {
    public final FullScreenContentCallback callback;

    public FullScreenContentCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
