/*
 * Mutable holder for one public int value, zero until assigned.
 */
package com.selvarel.cipher;

public final class BuildResult {
  public int value;
}
