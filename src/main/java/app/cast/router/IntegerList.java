/*
 * MessageList of Integer elements, declaring no members of its own.
 */
package app.cast.router;

public interface IntegerList extends MessageList<Integer> {}
