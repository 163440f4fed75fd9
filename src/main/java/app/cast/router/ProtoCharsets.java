/*
 * Holds the UTF-8 charset as one shared constant.
 */
package app.cast.router;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoCharsets {
  public static final Charset CHARSET = StandardCharsets.UTF_8;
}
