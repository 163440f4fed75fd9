// Stand-in for the Google Mobile Ads SDK: the LoadAdError; a is the error code.
package k4;

public class n_2 {
    public final int a;

    public n_2(int code) {
        a = code;
    }
}
