/*
 * State holder that also exposes result and options builders and a count.
 */
package app.cast.router;

public interface RouteQuery extends RouteStateHolder {
  public LiteBuilder getResult();

  public int getCount();

  public LiteBuilder getOptions();
}
