/*
 * Reorders a char array by a bit mask: chars whose mask bit equals bit fill the first four slots,
 * the rest fill slots from index four onward.
 */
package com.selvarel.stream;

public final class CharShuffler {
   public int first;
   public int second;

   // Moves up to four chars whose mask bit equals bit to the front
   public static char[] permute(long mask, char[] chars, int bit) {
      char[] result = new char[chars.length];
      int frontIndex = 0;
      int backIndex = 4;

      for(int i = 0; i < chars.length; ++i) {
         if ((mask >>> i & 1L) == (long)bit && frontIndex < 4) {
            result[frontIndex] = chars[i];
         } else {
            if (backIndex < result.length) {
               result[backIndex] = chars[i];
               ++backIndex;
               continue;
            }

            // Back slots are full, so this char takes the next front slot; six chars, mask
            // 0b100001, bit 1 give c0,c3,c4,c5,c1,c2.
            result[frontIndex] = chars[i];
         }

         ++frontIndex;
      }

      return result;
   }
}
