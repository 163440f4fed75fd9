package app.cast.router;

/** Gives the schemas of messages. */
public interface SchemaSource {}
