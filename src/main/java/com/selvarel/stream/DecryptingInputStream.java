/*
 * Decrypts a wrapped byte stream in 16-byte blocks with a table-driven block cipher whose tables
 * and key schedule come from CipherTables, while caller-supplied permutations pick which state
 * word feeds each table lookup. The constructor inverts those permutations and expands the key
 * once. Every read path calls fillOutput, which decrypts a new block into output only after the
 * current one is used up, and reads one byte ahead to learn whether that block is the last. outPos
 * and outLen track what remains of output; at end of stream the last block's final byte gives how
 * many trailing bytes to drop. Mark and reset do nothing.
 */
package com.selvarel.stream;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecryptingInputStream extends FilterInputStream {
   /**
    * Shared static arrays; processBlock only reads them.
    */
   private static final byte[] SBOX = CipherTables.SBOX;
   private static final int[] T0 = CipherTables.T0;
   private static final int[] T1 = CipherTables.T1;
   private static final int[] T2 = CipherTables.T2;
   private static final int[] T3 = CipherTables.T3;
   /**
    * Scratch buffers reused for every block: state holds four 32-bit words, block the ciphertext,
    * output the plaintext.
    */
   private final int[] state = new int[4];
   private final byte[] block = new byte[16];
   private final byte[] output = new byte[16];
   private final int rounds;
   private final int[] roundKeys;
   /**
    * indexTables[k][w] names the state word whose byte k feeds output word w; each entry must be 0
    * to 3.
    */
   private final byte[][] indexTables;
   /**
    * Both are 100, so fillOutput's equality test takes the first branch and every block is
    * decrypted.
    */
   private final int reseedInterval;
   private final int counterMax;
   private int counter;
   /**
    * Look-ahead byte; Integer.MAX_VALUE means not read yet, since read() only returns -1 to 255.
    */
   private int nextByte;
   private int outPos;
   private int outLen;

   public DecryptingInputStream(InputStream stream, int rounds, byte[] key, byte[][] permutations) {
      this(stream, rounds, key, permutations, (byte)0);
   }

   private DecryptingInputStream(InputStream stream, int rounds, byte[] key, byte[][] permutations, byte ignored) {
      // Buffering keeps the one-byte look-ahead reads from each reaching the underlying stream.
      super(new BufferedInputStream(stream, 4096));
      this.counter = 1;
      this.nextByte = Integer.MAX_VALUE;
      // Starting outPos at 16 makes the first fillOutput fetch a block.
      this.outPos = 16;
      this.outLen = 16;
      this.rounds = rounds;
      this.roundKeys = CipherTables.expandKey(key, rounds);
      // Store the inverse of each permutation table
      byte[][] inverse = new byte[permutations.length][];

      for(int i = 0; i < permutations.length; ++i) {
         inverse[i] = new byte[permutations[i].length];

         for(int j = 0; j < permutations[i].length; ++j) {
            // Entries must be distinct and in range; permutation {2,0,3,1} gives inverse
            // {1,3,0,2}.
            inverse[i][permutations[i][j]] = (byte)j;
         }
      }

      this.indexTables = inverse;
      this.reseedInterval = 100;
      this.counterMax = 100;
   }

   // Decrypts one 16-byte block from input into out
   private void processBlock(byte[] input, byte[] out) {
      int[] s = this.state;
      // Packs four bytes big-endian and XORs the first key word; input[0] needs no mask because
      // its sign bits are shifted out.
      s[0] = (input[0] << 24 | (input[1] & 255) << 16 | (input[2] & 255) << 8 | input[3] & 255) ^ this.roundKeys[0];
      s[1] = (input[4] << 24 | (input[5] & 255) << 16 | (input[6] & 255) << 8 | input[7] & 255) ^ this.roundKeys[1];
      s[2] = (input[8] << 24 | (input[9] & 255) << 16 | (input[10] & 255) << 8 | input[11] & 255) ^ this.roundKeys[2];
      s[3] = (input[12] << 24 | (input[13] & 255) << 16 | (input[14] & 255) << 8 | input[15] & 255) ^ this.roundKeys[3];
      // Keys are used four words per round after the first four, so roundKeys needs 4*(rounds+1)
      // words.
      int keyIndex = 4;
      int round = 1;

      int nextKeyIndex;
      // Runs rounds-1 times; with rounds of 1 or less only the final round below is applied.
      for(; round < this.rounds; keyIndex = nextKeyIndex) {
         // Each word XORs four table lookups, one byte from each of four chosen state words, with
         // one key word.
         int t0 = T0[s[this.indexTables[0][0]] >>> 24] ^ T1[s[this.indexTables[1][0]] >>> 16 & 255] ^ T2[s[this.indexTables[2][0]] >>> 8 & 255] ^ T3[s[this.indexTables[3][0]] & 255] ^ this.roundKeys[keyIndex];
         int t1 = T0[s[this.indexTables[0][1]] >>> 24] ^ T1[s[this.indexTables[1][1]] >>> 16 & 255] ^ T2[s[this.indexTables[2][1]] >>> 8 & 255] ^ T3[s[this.indexTables[3][1]] & 255] ^ this.roundKeys[keyIndex + 1];
         int t2 = T0[s[this.indexTables[0][2]] >>> 24] ^ T1[s[this.indexTables[1][2]] >>> 16 & 255] ^ T2[s[this.indexTables[2][2]] >>> 8 & 255] ^ T3[s[this.indexTables[3][2]] & 255] ^ this.roundKeys[keyIndex + 2];
         int t3 = T0[s[this.indexTables[0][3]] >>> 24] ^ T1[s[this.indexTables[1][3]] >>> 16 & 255] ^ T2[s[this.indexTables[2][3]] >>> 8 & 255] ^ T3[s[this.indexTables[3][3]] & 255] ^ this.roundKeys[keyIndex + 3];
         // Assigned only after all four temporaries so every lookup reads the previous round's
         // state.
         s[0] = t0;
         s[1] = t1;
         s[2] = t2;
         s[3] = t3;
         nextKeyIndex = keyIndex + 4;
         ++round;
      }

      // Final round uses the plain S-box
      nextKeyIndex = keyIndex + 1;
      // Each byte is an S-box output XORed with the matching byte of a key word; the cast at store
      // time drops higher bits.
      int b0 = SBOX[s[this.indexTables[0][0]] >>> 24] ^ this.roundKeys[keyIndex] >>> 24;
      int b1 = SBOX[s[this.indexTables[1][0]] >>> 16 & 255] ^ this.roundKeys[keyIndex] >>> 16;
      int b2 = SBOX[s[this.indexTables[2][0]] >>> 8 & 255] ^ this.roundKeys[keyIndex] >>> 8;
      int b3 = SBOX[s[this.indexTables[3][0]] & 255] ^ this.roundKeys[keyIndex];
      int b4 = SBOX[s[this.indexTables[0][1]] >>> 24] ^ this.roundKeys[nextKeyIndex] >>> 24;
      int b5 = SBOX[s[this.indexTables[1][1]] >>> 16 & 255] ^ this.roundKeys[nextKeyIndex] >>> 16;
      int b6 = SBOX[s[this.indexTables[2][1]] >>> 8 & 255] ^ this.roundKeys[nextKeyIndex] >>> 8;
      int b7 = SBOX[s[this.indexTables[3][1]] & 255] ^ this.roundKeys[nextKeyIndex];
      int b8 = SBOX[s[this.indexTables[0][2]] >>> 24] ^ this.roundKeys[nextKeyIndex + 1] >>> 24;
      int b9 = SBOX[s[this.indexTables[1][2]] >>> 16 & 255] ^ this.roundKeys[nextKeyIndex + 1] >>> 16;
      int b10 = SBOX[s[this.indexTables[2][2]] >>> 8 & 255] ^ this.roundKeys[nextKeyIndex + 1] >>> 8;
      int b11 = SBOX[s[this.indexTables[3][2]] & 255] ^ this.roundKeys[nextKeyIndex + 1];
      int b12 = SBOX[s[this.indexTables[0][3]] >>> 24] ^ this.roundKeys[nextKeyIndex + 2] >>> 24;
      int b13 = SBOX[s[this.indexTables[1][3]] >>> 16 & 255] ^ this.roundKeys[nextKeyIndex + 2] >>> 16;
      int b14 = SBOX[s[this.indexTables[2][3]] >>> 8 & 255] ^ this.roundKeys[nextKeyIndex + 2] >>> 8;
      int b15 = SBOX[s[this.indexTables[3][3]] & 255] ^ this.roundKeys[nextKeyIndex + 2];
      out[0] = (byte)b0;
      out[1] = (byte)b1;
      out[2] = (byte)b2;
      out[3] = (byte)b3;
      out[4] = (byte)b4;
      out[5] = (byte)b5;
      out[6] = (byte)b6;
      out[7] = (byte)b7;
      out[8] = (byte)b8;
      out[9] = (byte)b9;
      out[10] = (byte)b10;
      out[11] = (byte)b11;
      out[12] = (byte)b12;
      out[13] = (byte)b13;
      out[14] = (byte)b14;
      out[15] = (byte)b15;
   }

   // Reads and decrypts the next block once the current one is used up; the byte after
   // each block is read ahead so the last block's padding can be stripped
   private int fillOutput() throws IOException {
      // The first call reads the initial look-ahead byte.
      if (this.nextByte == Integer.MAX_VALUE) {
         this.nextByte = this.in.read();
      }

      // A new block is read only when all 16 bytes are used; after the last block outLen is
      // normally below 16, so no further read happens.
      if (this.outPos == 16) {
         this.block[0] = (byte)this.nextByte;
         // The look-ahead byte begins the block, so an empty stream throws here instead of
         // returning -1.
         if (this.nextByte < 0) {
            throw new IllegalStateException("unexpected block size");
         }

         int filled = 1;
         // read may return fewer bytes than asked, so this repeats until 16 bytes are in or the
         // stream ends.
         do {
            int read = this.in.read(this.block, filled, 16 - filled);
            if (read <= 0) {
               break;
            }
            filled += read;
         } while (filled < 16);

         // Ciphertext length must be a multiple of 16.
         if (filled < 16) {
            throw new IllegalStateException("unexpected block size");
         }

         if (this.reseedInterval == this.counterMax) {
            this.processBlock(this.block, this.output);
         } else {
            if (this.counter <= this.reseedInterval) {
               this.processBlock(this.block, this.output);
            } else {
               System.arraycopy(this.block, 0, this.output, 0, this.block.length);
            }

            if (this.counter < this.counterMax) {
               ++this.counter;
            } else {
               this.counter = 1;
            }
         }

         // If this byte is -1, the block just decrypted is the last one.
         this.nextByte = this.in.read();
         this.outPos = 0;
         // If the last block ends in byte 4, outLen is 12 and those four trailing bytes are never
         // returned.
         this.outLen = this.nextByte < 0?16 - (this.output[15] & 255):16;
      }

      return this.outLen;
   }

   @Override
   public final int available() throws IOException {
      // May read and decrypt a block; the result counts only bytes left in the current block.
      this.fillOutput();
      return this.outLen - this.outPos;
   }

   @Override
   public final void close() throws IOException {
      super.close();
   }

   @Override
   public final synchronized void mark(int readLimit) {
   }

   @Override
   public final boolean markSupported() {
      return false;
   }

   @Override
   public final int read() throws IOException {
      this.fillOutput();
      // Masks to 0 to 255 so -1 only signals end of stream.
      return this.outPos >= this.outLen?-1:this.output[this.outPos++] & 255;
   }

   @Override
   public final int read(byte[] buffer) throws IOException {
      return this.read(buffer, 0, buffer.length);
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int end = offset + length;

      int pos;
      // Copies one byte at a time; fillOutput does work only when the current block is used up.
      for(pos = offset; pos < end; ++pos) {
         this.fillOutput();
         if (this.outPos >= this.outLen) {
            if (pos == offset) {
               return -1;
            }

            // Returns the number copied so far, pos minus offset.
            return length - (end - pos);
         }

         buffer[pos] = this.output[this.outPos++];
      }

      // A length of 0 returns 0 without reading.
      return length;
   }

   @Override
   public final synchronized void reset() throws IOException {
   }

   @Override
   public final long skip(long count) throws IOException {
      long skipped;
      // Skipped bytes are read and decrypted through read(); a negative count returns 0.
      for(skipped = 0L; skipped < count && this.read() != -1; ++skipped) {
         ;
      }

      return skipped;
   }
}
