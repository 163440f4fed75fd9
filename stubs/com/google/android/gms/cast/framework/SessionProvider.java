// Stand-in for Play services' Cast framework: SessionProvider.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
