package app.cast.router;

/** Knows no message class. */
public final class EmptyInfoSource implements MessageInfoSource {}
