// Stand-in for the Google Mobile Ads SDK: its logger (Y2 logs a failed remote call).
package d5;

import android.util.Log;

public class h_2 {
    public static void Y2(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
