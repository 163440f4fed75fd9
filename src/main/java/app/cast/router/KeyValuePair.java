/*
 * Empty generic class with key and value type parameters and no members.
 */
package app.cast.router;

public final class KeyValuePair<K, V> {}
