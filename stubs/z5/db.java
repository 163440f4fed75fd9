// Stand-in for the Google Mobile Ads SDK: the mediation adapter creator.
package z5;

public class db {
}
