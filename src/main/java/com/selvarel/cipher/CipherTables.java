/*
 * Builds a byte substitution table, its inverse, four rotated column tables and ten round
 * constants once in the static initializer, then uses them to expand a 16-byte key into round key
 * words. Products are taken in an 8-bit field, where a doubled value of 256 or more is reduced by
 * XOR with 283 (27 once cut to a byte). expandKey returns the round keys reordered for decryption,
 * with the inner rounds passed through the inverse column mixing. splitBits, on its own, cuts an
 * int into 2-bit fields.
 */
package com.selvarel.cipher;

public final class CipherTables {
  static final byte[] invSbox = new byte[256];
  private static byte[] sbox = new byte[256];
  static final int[] t0 = new int[256];
  static final int[] t1 = new int[256];
  static final int[] t2 = new int[256];
  static final int[] t3 = new int[256];
  private static int[] rcon = new int[10];

  static {
    byte power = 1;
    byte inverse = 1;
    // walk the powers of 3 in GF(2^8) together with their inverses
    while (true) {
      power = (byte) (((power & 0x80) != 0 ? 27 : 0) ^ (power << 1 ^ power));
      byte step1 = (byte) (inverse ^ inverse << 1);
      byte step2 = (byte) (step1 ^ step1 << 2);
      byte step3 = (byte) (step2 ^ step2 << 4);
      inverse = (byte) (step3 ^ ((step3 & 0x80) != 0 ? 9 : 0));
      int index = power & 0xFF;
      int inv = inverse & 0xFF;
      // The entry is inverse XOR 99 XOR its 8-bit left rotations by 1 to 4 bits; the shifted ints
      // keep bits above 7, but the byte cast drops them.
      CipherTables.sbox[index] = (byte) (inverse ^ 99 ^ (inv << 1 | inv >> 7) ^ (inv << 2 | inv >> 6) ^ (inv << 3 | inv >> 5) ^ (inv >> 4 | inv << 4));
      // The walk stops once power comes back to 1, and zero never occurs as a power, which is why
      // sbox[0] is set separately below.
      if (index == 1) {
        break;
      }
    }

    CipherTables.sbox[0] = 99;
    int value;
    // inverse column mixing tables, indexed by the S-box output
    for (value = 0; value < 256; ++value) {
      int substituted = CipherTables.sbox[value] & 0xFF;
      // Each value's S-box output is the index into invSbox and into the column tables, so
      // t0[sbox[b]] later yields the column built for b itself.
      CipherTables.invSbox[substituted] = ((byte) value);
      int times2 = value << 1;
      if (times2 >= 256) {
        times2 ^= 283;
      }

      int times4 = times2 << 1;
      if (times4 >= 256) {
        times4 ^= 283;
      }

      int times8 = times4 << 1;
      if (times8 >= 256) {
        times8 ^= 283;
      }

      int times9 = times8 ^ value;
      // Packs 14·v, 9·v, 13·v and 11·v, field products built from times2, times4 and times8, from
      // the high byte down; for v = 1 that gives 0x0E090D0B.
      int column = (times2 ^ (times4 ^ times8)) << 24 | times9 << 16 | (times9 ^ times4) << 8 | times9 ^ times2;
      CipherTables.t0[substituted] = column;
      // t1, t2 and t3 hold the same column rotated right by 8, 16 and 24 bits, one table for each
      // byte position of a word.
      CipherTables.t1[substituted] = column >>> 8 | column << 24;
      CipherTables.t2[substituted] = column >>> 16 | column << 16;
      CipherTables.t3[substituted] = column << 8 | column >>> 24;
    }

    CipherTables.rcon[0] = 0x1000000;
    int roundConstant = 1;
    // Each round constant is the previous one doubled in the field and stored in the top byte: 1,
    // 2, 4, ..., 128, then 256 ^ 283 = 27, then 54.
    for (value = 1; value < 10; ++value) {
      roundConstant <<= 1;
      if (roundConstant >= 256) {
        roundConstant ^= 283;
      }

      CipherTables.rcon[value] = roundConstant << 24;
    }
  }

  /**
   * Returns four 4-entry arrays, one per byte of value from lowest to highest, each holding that
   * byte's 2-bit fields low bits first; 0xE4 in the low byte gives parts[0] = {0, 1, 2, 3}.
   */
  public static byte[][] splitBits(int value) {
    int i;
    byte[][] parts = new byte[4][];
    for (i = 0; i < 4; ++i) {
      int shifted = value >>> (i << 3);
      parts[i] = new byte[]{((byte) (shifted & 3)), ((byte) (shifted >> 2 & 3)), ((byte) (shifted >> 4 & 3)), ((byte) (shifted >> 6 & 3))};
    }

    return parts;
  }

  /**
   * Needs exactly 16 key bytes and rounds between 1 and 10, because one rcon entry is used per
   * four new words: rounds = 10 gives 44 words and uses rcon[0..9].
   */
  static int[] expandKey(byte[] key, int rounds) throws IllegalArgumentException {
    if (key.length != 16) {
      throw new IllegalArgumentException();
    }

    int outIndex = 4;
    int total = (rounds + 1) * 4;
    int[] words = new int[total];
    int offset = 0;
    for (int i = 0; i < 4; ++i) {
      // Key bytes are read big-endian; the first byte needs no mask because shifting by 24
      // discards its sign extension.
      words[i] = key[offset] << 24 | (key[offset + 1] & 0xFF) << 16 | (key[offset + 2] & 0xFF) << 8 | key[offset + 3] & 0xFF;
      offset += 4;
    }

    int countdown = 0;
    int rconIndex = 0;
    for (int i = 4; i < total; ++i) {
      int temp = words[i - 1];
      // Every fourth word, starting with word 4, is built from the previous word rotated left one
      // byte, substituted through sbox and XORed with the next round constant.
      if (countdown == 0) {
        int rotated = CipherTables.sbox[temp >>> 16 & 0xFF] << 24 | (CipherTables.sbox[temp >>> 8 & 0xFF] & 0xFF) << 16 | (CipherTables.sbox[temp & 0xFF] & 0xFF) << 8;
        temp = (CipherTables.sbox[temp >>> 24] & 0xFF | rotated) ^ CipherTables.rcon[rconIndex];
        countdown = 4;
        ++rconIndex;
      }

      // Each new word, transformed or not, is XORed with the word four places earlier.
      words[i] = temp ^ words[i - 4];
      --countdown;
    }

    if (key.length != 16) {
      throw new IllegalArgumentException();
    }

    // round keys for the inverse cipher, last round first
    int[] inverseKeys = new int[total];
    int source = rounds * 4;
    // The decryption schedule starts with the last round key, unchanged.
    inverseKeys[0] = words[source];
    inverseKeys[1] = words[source + 1];
    inverseKeys[2] = words[source + 2];
    inverseKeys[3] = words[source + 3];
    source -= 4;
    for (int round = 1; round < rounds; ++round) {
      int word = words[source];
      // Inner round keys go through inverse column mixing: passing each byte through sbox before
      // the t-table lookup matches how the tables were indexed, so each byte contributes its own
      // column.
      inverseKeys[outIndex] = CipherTables.t0[CipherTables.sbox[word >>> 24] & 0xFF] ^ CipherTables.t1[CipherTables.sbox[word >>> 16 & 0xFF] & 0xFF] ^ CipherTables.t2[CipherTables.sbox[word >>> 8 & 0xFF] & 0xFF] ^ CipherTables.t3[CipherTables.sbox[word & 0xFF] & 0xFF];
      word = words[source + 1];
      inverseKeys[outIndex + 1] = CipherTables.t0[CipherTables.sbox[word >>> 24] & 0xFF] ^ CipherTables.t1[CipherTables.sbox[word >>> 16 & 0xFF] & 0xFF] ^ CipherTables.t2[CipherTables.sbox[word >>> 8 & 0xFF] & 0xFF] ^ CipherTables.t3[CipherTables.sbox[word & 0xFF] & 0xFF];
      word = words[source + 2];
      inverseKeys[outIndex + 2] = CipherTables.t0[CipherTables.sbox[word >>> 24] & 0xFF] ^ CipherTables.t1[CipherTables.sbox[word >>> 16 & 0xFF] & 0xFF] ^ CipherTables.t2[CipherTables.sbox[word >>> 8 & 0xFF] & 0xFF] ^ CipherTables.t3[CipherTables.sbox[word & 0xFF] & 0xFF];
      word = words[source + 3];
      inverseKeys[outIndex + 3] = CipherTables.t0[CipherTables.sbox[word >>> 24] & 0xFF] ^ CipherTables.t1[CipherTables.sbox[word >>> 16 & 0xFF] & 0xFF] ^ CipherTables.t2[CipherTables.sbox[word >>> 8 & 0xFF] & 0xFF] ^ CipherTables.t3[CipherTables.sbox[word & 0xFF] & 0xFF];
      outIndex += 4;
      source -= 4;
    }

    // The first round key closes the schedule unchanged, so the result has the same (rounds + 1) *
    // 4 length as the forward words.
    inverseKeys[outIndex] = words[source];
    inverseKeys[outIndex + 1] = words[source + 1];
    inverseKeys[outIndex + 2] = words[source + 2];
    inverseKeys[outIndex + 3] = words[source + 3];
    return inverseKeys;
  }
}
