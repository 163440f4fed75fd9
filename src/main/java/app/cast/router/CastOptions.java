/*
 * A lite message holding a list of key/value option pairs. The static block registers the default
 * instance with LiteMessage, so getState can find it by class. addOption builds a new list
 * containing the old entries plus the new one, and the previous list object is left unchanged.
 * getOption returns the first pair, or StringPairMessage's default when there are none.
 */
package app.cast.router;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The options of a cast, each a key/value pair; the first is the default. */
public final class CastOptions extends LiteMessage<CastOptions, CastOptionsBuilder>
    implements RouteStateHolder {
  private static final CastOptions defaultInstance = new CastOptions();

  static {
    LiteMessage.registerDefault(CastOptions.class, defaultInstance);
  }

  private List<StringPairMessage> options = Collections.emptyList();

  public static CastOptions getDefaultInstance() {
    return defaultInstance;
  }

  public final StringPairMessage getOption() {
    return options.isEmpty() ? StringPairMessage.getDefaultInstance() : options.get(0);
  }

  static void addOption(CastOptions message, StringPairMessage option) {
    List<StringPairMessage> list = new ArrayList<>(message.options);
    list.add(option);
    message.options = list;
  }

  @Override
  public final Object handleOperation(int method, Object first, Object second) {
    // Any operation number other than 4, 5 or 6 returns null.
    return method == 4 ? new CastOptions() : method == 5 ? new CastOptionsBuilder() : method == 6 ? defaultInstance : null;
  }
}
