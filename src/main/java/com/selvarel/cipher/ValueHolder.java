/*
 * Mutable single-int holder with a public field and no methods.
 */
package com.selvarel.cipher;

public final class ValueHolder {
  public int value;
}
