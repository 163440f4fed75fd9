// Stand-in for the Google Mobile Ads SDK: the AdListener (H loaded, J opened, m closed, s(int) failed), no-op by default.
package k4;

public class c_2 {
    public void H() {
    }

    public void J() {
    }

    public void m() {
    }

    public void s(int errorCode) {
    }
}
