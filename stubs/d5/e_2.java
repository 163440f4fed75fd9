// Stand-in for Play services' Cast framework: CastStateListener (1 no devices, 2 not connected, 3 connecting, 4 connected).
package d5;

public abstract class e_2 {
    public void a(int newState) {
    }
}
