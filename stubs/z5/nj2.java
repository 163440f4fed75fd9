// Stand-in for the Google Mobile Ads SDK: creates the app-open ad service (kk2).
package z5;

import android.content.Context;

public class nj2 {
    public nj2(ij2 client, Context context, yi2 size, String unitId, db adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new kk2(context);
    }
}
