package app.cast.router;

/** A value of a MESSAGE field. */
public interface MessageValue {}
