/*
 * Mutable triple of public ints with no behaviour, all zero at construction.
 */
package com.selvarel.cipher;

public final class Snapshot {
  public int first;
  public int second;
  public int third;
}
