// Stand-in for the Google Mobile Ads SDK: the ad request parcel made from a request.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdRequestParcel {
    public final AdRequestData request;

    private AdRequestParcel(AdRequestData request) {
        this.request = request;
    }

    public static AdRequestParcel from(Context context, AdRequestData request) {
        return new AdRequestParcel(request);
    }
}
