package app.cast.router;

/** Bytes of a BYTE_STRING field. */
public final class ByteBlock {}
