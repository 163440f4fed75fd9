// Stand-in for the Google Mobile Ads SDK: the ad request parcel made from a request.
package z5;

import android.content.Context;

public class wi2 {
    public final xl2 request;

    private wi2(xl2 request) {
        this.request = request;
    }

    public static wi2 a(Context context, xl2 request) {
        return new wi2(request);
    }
}
