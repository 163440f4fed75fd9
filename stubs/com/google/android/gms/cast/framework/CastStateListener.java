// Stand-in for Play services' Cast framework: CastStateListener (1 no devices, 2 not connected, 3 connecting, 4 connected).
package com.google.android.gms.cast.framework;

public abstract class CastStateListener {
    public void onCastStateChanged(int newState) {
    }
}
