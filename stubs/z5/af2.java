// Stand-in for the Google Mobile Ads SDK: wraps the full-screen content callback of a shown ad.
package z5;

import k4.l_2;

public class af2 {
    public final l_2 callback;

    public af2(l_2 callback) {
        this.callback = callback;
    }
}
