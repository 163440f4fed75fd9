package app.cast.router;

import java.util.List;

/** A repeated field's values. */
public interface MessageList<E> extends List<E> {}
