package app.cast.router;

/** Gives the layouts of message classes. */
public interface MessageInfoSource {}
