/*
 * Builder state for a lite message. It starts from the default instance with shared set, and build
 * sets shared again before returning the same message object. copyMessage makes a fresh instance
 * through operation 4 and copies every non-static field by reflection, including superclass fields
 * such as unknownFields, then swaps the copy in.
 */
package app.cast.router;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Builds a message; while {@link #shared} the message is not its own and a change goes to a copy. */
public abstract class LiteBuilder<M extends LiteMessage<M, B>, B extends LiteBuilder<M, B>>
    implements RouteStateHolder {
  public M message;
  public boolean shared = true;

  protected LiteBuilder(M defaultInstance) {
    message = defaultInstance;
  }

  @SuppressWarnings("unchecked")
  public final void copyMessage() {
    M copy = (M) message.handleOperation(4, null, null);
    try {
      // Walks up to Object so that fields declared in LiteMessage are copied too.
      for (Class<?> type = message.getClass(); type != Object.class; type = type.getSuperclass()) {
        for (Field field : type.getDeclaredFields()) {
          if (!Modifier.isStatic(field.getModifiers())) {
            field.setAccessible(true);
            // The copy is shallow: lists and other referenced objects stay shared with the
            // original.
            field.set(copy, field.get(message));
          }
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    message = copy;
  }

  public final M build() {
    shared = true;
    return message;
  }

  @Override
  public final RouteQuery getState() {
    return message.getState();
  }
}
