/*
 * Mutable box for a single public int, starting at zero, with no methods.
 */
package com.selvarel.cipher;

public final class CollectorBuilder {
  public int value;
}
