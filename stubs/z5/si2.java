// Stand-in for the Google Mobile Ads SDK: wraps the AdListener (k4.c_2) of a loader.
package z5;

public class si2 {
    public final k4.c_2 listener;

    public si2(k4.c_2 listener) {
        this.listener = listener;
    }
}
