/*
 * Runs one 64-bit block, held as two ints, through rounds Feistel steps keyed by subkeys and four
 * 256-entry S-boxes, and writes the two result words to out[0] and out[1].
 */
package com.selvarel.cipher;

public final class BlockCipherCore {
  public static void processBlock(int left, int right, boolean forward, int rounds, int[] subkeys, int[][] sBoxes, int[] out) {
    int mixed, round;
    // the inverse direction walks the subkeys in reverse order
    if (!forward) {
      BlockCipherCore.reverseWords(subkeys);
    }

    for (round = 0; round < rounds; ++round) {
      mixed = left ^ subkeys[round];
      // Since + binds tighter than ^, this is ((s0 + s1) ^ s2) + s3, and changing the grouping
      // changes every output.
      left = right ^ (sBoxes[0][mixed >>> 24] + sBoxes[1][mixed >>> 16 & 255] ^ sBoxes[2][mixed >>> 8 & 255]) + sBoxes[3][mixed & 255];
      right = mixed;
    }

    // The last two subkeys whiten the output, so subkeys needs at least rounds + 2 entries.
    int outRight = left ^ subkeys[subkeys.length - 2];
    int outLeft = right ^ subkeys[subkeys.length - 1];
    if (!forward) {
      // Puts the caller's array back in order, because it was reversed in place for the duration
      // of the call.
      BlockCipherCore.reverseWords(subkeys);
    }

    out[0] = outLeft;
    out[1] = outRight;
  }

  private static void reverseWords(int[] words) {
    int i;
    for (i = 0; i < words.length / 2; ++i) {
      int tmp = words[i];
      words[i] = words[words.length - i - 1];
      words[words.length - i - 1] = tmp;
    }
  }
}
