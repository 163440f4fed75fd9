package app.cast.router;

import java.util.AbstractList;

/** A list that refuses every change. */
public abstract class ReadOnlyList<E> extends AbstractList<E> {}
