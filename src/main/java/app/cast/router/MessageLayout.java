package app.cast.router;

/** A message's field layout: its default instance, the info string and the objects it names. */
public final class MessageLayout {
  public final LiteMessage<?, ?> defaultInstance;
  public final String info;
  public final Object[] objects;

  public MessageLayout(LiteMessage<?, ?> defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}
