/*
 * Hands out the libcore Memory class; SIZE_OF_INT is always zero.
 */
package app.cast.router;

import libcore.io.Memory;

public final class MemoryAccess {
  public static final int SIZE_OF_INT;

  static {
    SIZE_OF_INT = 0;
    Class<Memory> memoryClass = Memory.class;
  }

  public static Class<?> getMemoryClass() {
    return Memory.class;
  }
}
