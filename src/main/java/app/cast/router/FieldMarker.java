package app.cast.router;

/** Marker interface. */
public interface FieldMarker {}
