/*
 * Shared FieldMarker singleton that ReceiverState's message layout array includes.
 */
package app.cast.router;

public final class ReceiverStateMarker implements FieldMarker {
  public static final FieldMarker INSTANCE = new ReceiverStateMarker();
}
