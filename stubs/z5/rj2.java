// Stand-in for the Google Mobile Ads SDK: creates the native ad loader builder (ck2).
package z5;

import android.content.Context;

public class rj2 {
    public rj2(ij2 client, Context context, String unitId, db adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new ck2();
    }
}
