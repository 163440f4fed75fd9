// Stand-in for the Google Mobile Ads SDK: the full-screen content callback.
package k4;

public class l_2 {
}
