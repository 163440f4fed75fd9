// Stand-in for the Google Mobile Ads SDK: the client API handed to the loader builders.
package z5;

public class ij2 {
}
