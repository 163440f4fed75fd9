// Stand-in for the Google Mobile Ads SDK: the AdRequest and its builder (new AdRequest.Builder().build()).
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.AdRequestData;

public class AdRequest {
    public final AdRequestData data = new AdRequestData();

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
