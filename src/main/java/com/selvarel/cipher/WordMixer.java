/*
 * mix applies the same table step as BlockCipherCore's round function to one word, using the four
 * tables of KeySchedule.shared. reverseWords reverses an int array in place, and the middle
 * element of an odd-length array stays put.
 */
package com.selvarel.cipher;

public final class WordMixer {
  public int first;
  public int second;
  public int third;

  public static int mix(int word) {
    KeySchedule schedule = KeySchedule.shared;
    return (schedule.tables[0][word >>> 24 & 255] + schedule.tables[1][word >>> 16 & 255] ^ schedule.tables[2][word >>> 8 & 255]) + schedule.tables[3][word & 255];
  }

  public static void reverseWords(int[] words) {
    int i;
    for (i = 0; i < words.length / 2; ++i) {
      int tmp = words[i];
      words[i] = words[words.length - i - 1];
      words[words.length - i - 1] = tmp;
    }
  }
}
