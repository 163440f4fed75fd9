// Stand-in for Play services' Cast framework: LaunchOptions.
package c5;

public class g_2 {
}
