// Stand-in for the Google Mobile Ads SDK: the AdRequest and its builder (new e_2.a_2().a()).
package k4;

import z5.xl2;

public class e_2 {
    public final xl2 a = new xl2();

    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
