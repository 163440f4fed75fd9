/*
 * A single shared, immutable empty set of raw Map.Entry values.
 */
package app.cast.router;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class EmptyEntries {
  public static final Set<Map.Entry> SET = Collections.emptySet();
}
