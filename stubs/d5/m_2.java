// Stand-in for Play services' Cast framework: SessionProvider.
package d5;

public abstract class m_2 {
}
