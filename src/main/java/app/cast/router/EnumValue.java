package app.cast.router;

/** A value of an ENUM field. */
public interface EnumValue {}
