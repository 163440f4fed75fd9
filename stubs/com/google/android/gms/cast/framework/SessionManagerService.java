// Stand-in for Play services' Cast framework: the session manager's service interface (named in its log line).
package com.google.android.gms.cast.framework;

public interface SessionManagerService {
}
