// Stand-in for the Google Mobile Ads SDK: the request data of an AdRequest (k4.e_2.a).
package z5;

public class xl2 {
}
