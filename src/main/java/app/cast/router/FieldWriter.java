package app.cast.router;

/** Where message fields are written. */
public interface FieldWriter {}
