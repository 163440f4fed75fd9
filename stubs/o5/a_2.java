// Stand-in for Play services' Cast framework: WebImage.
package o5;

import android.net.Uri;

public class a_2 {
    public final Uri a;
    public final int b, c;

    public a_2(Uri uri, int width, int height) {
        a = uri;
        b = width;
        c = height;
    }
}
