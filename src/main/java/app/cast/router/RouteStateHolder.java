/*
 * Implemented by this package's message and builder types to return a RouteQuery.
 */
package app.cast.router;

public interface RouteStateHolder {
  public RouteQuery getState();
}
