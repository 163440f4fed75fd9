// Stand-in for the Google Mobile Ads SDK: the mediation adapter creator.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
