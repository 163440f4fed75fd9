// Stand-in for the Google Mobile Ads SDK: the client API handed to the loader builders.
package com.google.android.gms.internal.ads;

public class ClientApi {
}
