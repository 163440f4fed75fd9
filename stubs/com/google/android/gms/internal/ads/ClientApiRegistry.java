// Stand-in for the Google Mobile Ads SDK: the client API holder (ClientApiRegistry.INSTANCE.clientApi).
package com.google.android.gms.internal.ads;

public class ClientApiRegistry {
    public static final ClientApiRegistry INSTANCE = new ClientApiRegistry();
    public final ClientApi clientApi = new ClientApi();
}
