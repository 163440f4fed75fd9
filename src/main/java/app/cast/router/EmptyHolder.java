/*
 * Memberless class; CastOptionsBuilder's token constructor takes one and ignores it.
 */
package app.cast.router;

public class EmptyHolder {}
