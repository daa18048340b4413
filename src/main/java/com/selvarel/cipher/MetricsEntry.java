/*
 * Mutable pairing of a public int index with a public char symbol.
 */
package com.selvarel.cipher;

public final class MetricsEntry {
  public int index;
  public char symbol;
}
