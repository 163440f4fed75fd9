// Stand-in for the Google Mobile Ads SDK: the ad size; J() is the app-open size.
package z5;

public class yi2 {
    public static yi2 J() {
        return new yi2();
    }
}
