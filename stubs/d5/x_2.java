// Stand-in for Play services' Cast framework: the session manager's service interface (named in its log line).
package d5;

public interface x_2 {
}
