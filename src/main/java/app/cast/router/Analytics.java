package app.cast.router;

import java.util.ArrayList;
import java.util.List;

/** Records the screens shown, in order. */
public final class Analytics {
  public static final List<AnalyticsScreen> events = new ArrayList<>();

  public static void log(AnalyticsScreen screen) {
    events.add(screen);
  }
}
