// Stand-in for Play services' Cast module: a type its service interface names.
package session;

public interface RouteSession {
}
