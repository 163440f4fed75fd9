// Stand-in for Play services' Cast framework: SessionManager (its service is the cast module).
package com.google.android.gms.cast.framework;

import android.util.Log;

import castmodule.CastModule;

public class SessionManager {
    public static final Logger logger = new Logger();
    public final CastModule service;

    SessionManager(CastModule module) {
        service = module;
    }

    /** The current cast session, or null. */
    public CastSession getCurrentCastSession() {
        return service.session;
    }

    public static final class Logger {
        public boolean isDebugEnabled() {
            return true;
        }

        public void debug(String format, Object... args) {
            Log.d("SessionManager", String.format(format, args));
        }
    }
}
