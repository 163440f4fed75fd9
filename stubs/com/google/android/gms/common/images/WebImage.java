// Stand-in for Play services' Cast framework: WebImage.
package com.google.android.gms.common.images;

import android.net.Uri;

public class WebImage {
    public final Uri url;
    public final int width, height;

    public WebImage(Uri uri, int width, int height) {
        url = uri;
        this.width = width;
        this.height = height;
    }
}
