// Stand-in for Play services' Cast framework: MediaMetadata (images `d`, values `e`).
package c5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final int a;
    public final List<o5.a_2> d = new ArrayList<>();
    public final Bundle e = new Bundle();

    public j_2(int mediaType) {
        a = mediaType;
    }

    /** Checks a key before a value of the given type is put under it. */
    public static void I(String key, int type) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("null and empty keys are not allowed");
        }
    }
}
