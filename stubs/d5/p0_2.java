// Stand-in for Play services' Cast framework: the binder wrapper of a CastStateListener.
package d5;

public final class p0_2 {
    public final e_2 a;

    public p0_2(e_2 listener) {
        a = listener;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof p0_2 && ((p0_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(a);
    }
}
