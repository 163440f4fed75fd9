// Stand-in for the Google Mobile Ads SDK: the client API holder (uj2.a.c).
package z5;

public class uj2 {
    public static final uj2 a = new uj2();
    public final ij2 c = new ij2();
}
