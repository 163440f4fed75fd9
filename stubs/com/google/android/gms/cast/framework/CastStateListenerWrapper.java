// Stand-in for Play services' Cast framework: the binder wrapper of a CastStateListener.
package com.google.android.gms.cast.framework;

public final class CastStateListenerWrapper {
    public final CastStateListener listener;

    public CastStateListenerWrapper(CastStateListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CastStateListenerWrapper && ((CastStateListenerWrapper) o).listener == listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener);
    }
}
