// Stand-in for the Google Mobile Ads SDK: the request data of an AdRequest (AdRequest.data).
package com.google.android.gms.internal.ads;

public class AdRequestData {
}
