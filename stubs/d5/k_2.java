// Stand-in for Play services' Cast framework: SessionManager (its service `b` is the cast module).
package d5;

import android.util.Log;

import castmodule.CastModule;

public class k_2 {
    public static final Logger a = new Logger();
    public final CastModule b;

    k_2(CastModule module) {
        b = module;
    }

    /** The current cast session, or null. */
    public d_2 c() {
        return b.session;
    }

    public static final class Logger {
        public boolean a() {
            return true;
        }

        public void b(String format, Object... args) {
            Log.d("SessionManager", String.format(format, args));
        }
    }
}
