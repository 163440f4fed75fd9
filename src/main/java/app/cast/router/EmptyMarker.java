package app.cast.router;

/** Marker interface. */
public interface EmptyMarker {}
