/*
 * Mutable record of two public ints and two public chars; the chars start as the zero character.
 */
package com.selvarel.cipher;

public final class CollectorState {
  public int count;
  public char highChar;
  public int index;
  public char lowChar;
}
