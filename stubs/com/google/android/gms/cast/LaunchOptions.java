// Stand-in for Play services' Cast framework: LaunchOptions.
package com.google.android.gms.cast;

public class LaunchOptions {
}
