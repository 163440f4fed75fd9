// Stand-in for Play services' Cast framework: MediaMetadata (images, values in a bundle).
package com.google.android.gms.cast;

import com.google.android.gms.common.images.WebImage;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MediaMetadata {
    public final int mediaType;
    public final List<WebImage> images = new ArrayList<>();
    public final Bundle bundle = new Bundle();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    /** Checks a key before a value of the given type is put under it. */
    public static void checkKeyType(String key, int type) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("null and empty keys are not allowed");
        }
    }
}
