// Stand-in for the Google Mobile Ads SDK: wraps the app-open ad load callback.
package z5;

import l4.a_2;

public class ye2 {
    public final a_2.a_3 callback;

    public ye2(a_2.a_3 callback) {
        this.callback = callback;
    }
}
