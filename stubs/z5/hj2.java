// Stand-in for the Google Mobile Ads SDK: the app-open ad orientation.
package z5;

public class hj2 {
    public final int a;

    public hj2(int orientation) {
        a = orientation;
    }
}
