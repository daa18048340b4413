/*
 * Mutable pair of public int bounds, max and min, both zero at first; nothing keeps min at or
 * below max.
 */
package com.selvarel.cipher;

public final class Bounds {
  public int max;
  public int min;
}
