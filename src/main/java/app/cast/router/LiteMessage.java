/*
 * Base of the lite messages. Each subclass registers its default in a class-keyed map, which
 * getState reads, and answers numbered operations through handleOperation. createBuilder and
 * getResult return a fresh builder, and getOptions returns one pointed at this message. getCount
 * reports the number of unknown-field tags, which is zero for the shared empty set.
 */
package app.cast.router;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the lite messages: operations by index (4 new instance, 5 new builder, 6 default instance). */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends LiteBuilder<M, B>>
    implements RouteQuery, MessageValue {
  private static final Map<Class<?>, LiteMessage<?, ?>> defaults = new ConcurrentHashMap<>();

  public UnknownFields unknownFields = UnknownFields.EMPTY;

  public static void registerDefault(Class<?> type, LiteMessage<?, ?> message) {
    defaults.put(type, message);
  }

  public abstract Object handleOperation(int method, Object first, Object second);

  @SuppressWarnings("unchecked")
  public final B createBuilder() {
    return (B) handleOperation(5, null, null);
  }

  @Override
  public final RouteQuery getState() {
    return defaults.get(getClass());
  }

  @Override
  public final B getResult() {
    return createBuilder();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final B getOptions() {
    B builder = createBuilder();
    // The builder keeps shared set from its construction, so this message is treated as not its
    // own.
    builder.message = (M) this;
    return builder;
  }

  @Override
  public final int getCount() {
    return unknownFields.tags.length;
  }
}
