package app.cast.router;

public interface RouteQuery extends RouteStateHolder {
  public Result getResult();

  public int getCount();

  public Options getOptions();
}
