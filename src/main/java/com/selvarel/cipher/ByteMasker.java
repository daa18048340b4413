/*
 * XORs value into each byte of data whose index has its bit set in mask; long shifts use only the
 * low six bits of the distance, so index 64 reuses bit 0.
 */
package com.selvarel.cipher;

public class ByteMasker {
  public static void xorMasked(byte[] data, byte value, long mask) {
    int i;
    for (i = 0; i < data.length; ++i) {
      if ((1L << i & mask) != 0L) {
        data[i] = ((byte) (data[i] ^ value));
      }
    }
  }
}
