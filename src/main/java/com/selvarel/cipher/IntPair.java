/*
 * Mutable pair of public ints, first and second, both zero until set.
 */
package com.selvarel.cipher;

public final class IntPair {
  public int first;
  public int second;
}
