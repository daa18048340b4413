/*
 * Decrypts an underlying stream in 8-byte blocks as it is read. Each block is split into two
 * big-endian ints and run through BlockCipherCore in the reverse direction with the key schedule's
 * round keys and tables. In mode 2 the result is also XORed with the previous ciphertext block,
 * starting from the IV. One byte past each block is read ahead so the stream knows when the
 * current block is the last, whose final byte gives how many padding bytes to drop. All reads go
 * through fillBlock, which decrypts a new block only once pos reaches 8.
 */
package com.selvarel.cipher;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ModeInputStream extends FilterInputStream {
  private KeySchedule keySchedule;
  private int[] outWords;
  private int mode;
  /**
   * Lookahead byte: 0x7FFFFFFF means nothing has been read yet, and -1 means the source has ended.
   */
  private int nextByte;
  /**
   * Index of the next byte of block to hand out; 8 means the block is used up and the next fill
   * reads a new one.
   */
  private int pos;
  private byte[] block;
  private final int lowLimit;
  private final int highLimit;
  /**
   * Position in a cycle of highLimit blocks, consulted only when lowLimit and highLimit differ.
   */
  private int counter;
  private byte[] prevBlock;
  private final int rounds;
  private byte[] saved;
  /**
   * Number of bytes of block that count as data: 8, or fewer for the padded last block.
   */
  private int limit;

  public ModeInputStream(InputStream inputStream, int[] keyWords, byte[] iv, int rounds, boolean flag, int mode) throws IOException {
    this(inputStream, keyWords, iv, rounds, false, mode, (byte) 0);
  }

  private ModeInputStream(InputStream inputStream, int[] keyWords, byte[] iv, int rounds, boolean flag, int mode, byte tag) throws IOException {
    super(new BufferedInputStream(inputStream, 4096));
    this.counter = 1;
    this.nextByte = 0x7FFFFFFF;
    // The round count is clamped to 3..16, so 2 becomes 3 and 20 becomes 16.
    this.rounds = Math.min(Math.max(rounds, 3), 16);
    this.block = new byte[8];
    this.prevBlock = new byte[8];
    this.saved = new byte[8];
    this.outWords = new int[2];
    this.pos = 8;
    this.limit = 8;
    this.mode = mode;
    int cbcMode = 2;
    if (mode == cbcMode) {
      // Only mode 2 reads iv, which must then hold at least 8 bytes.
      System.arraycopy(iv, 0, this.prevBlock, 0, 8);
    }

    this.keySchedule = new KeySchedule(keyWords, this.rounds, true, false);
    // With both limits at 100, fillBlock always takes the branch that decrypts every block.
    this.lowLimit = 100;
    this.highLimit = 100;
  }

  private void processBlock() {
    int left;
    // mode 2 chains each block with the previous ciphertext block
    int cbcMode = 2;
    if (this.mode == cbcMode) {
      // The ciphertext must be copied before decryption overwrites block, since it becomes the
      // chaining value for the next block.
      System.arraycopy(this.block, 0, this.saved, 0, this.block.length);
    }

    byte[] data = this.block;
    left = (data[0] << 24 & -16777216) + (data[1] << 16 & 16711680) + (data[2] << 8 & 65280) + (data[3] & 255);
    int right = (data[4] << 24 & -16777216) + (data[5] << 16 & 16711680) + (data[6] << 8 & 65280) + (data[7] & 255);
    // outWords is reused for every block, and its two entries are read back straight after the
    // call.
    BlockCipherCore.processBlock(left, right, false, this.rounds, this.keySchedule.roundKeys, this.keySchedule.tables, this.outWords);
    left = this.outWords[0];
    right = this.outWords[1];
    this.block[0] = ((byte) (left >> 24));
    this.block[1] = ((byte) (left >> 16));
    this.block[2] = ((byte) (left >> 8));
    this.block[3] = ((byte) left);
    this.block[4] = ((byte) (right >> 24));
    this.block[5] = ((byte) (right >> 16));
    this.block[6] = ((byte) (right >> 8));
    this.block[7] = ((byte) right);
    if (this.mode == cbcMode) {
      for (int i = 0; true; ++i) {
        if (i >= 8) {
          // Only after all 8 bytes are XORed does the saved ciphertext replace prevBlock.
          System.arraycopy(this.saved, 0, this.prevBlock, 0, this.saved.length);
          return;
        }

        byte[] current = this.block;
        current[i] = ((byte) (current[i] ^ this.prevBlock[i]));
      }
    }
  }

  private int fillBlock() throws IOException {
    if (this.nextByte == 0x7FFFFFFF) {
      this.nextByte = this.in.read();
    }

    if (this.pos == 8) {
      // The lookahead byte becomes the block's first byte, so only 7 more are read from the
      // source.
      this.block[0] = ((byte) this.nextByte);
      if (this.nextByte >= 0) {
        int filled = 1;
        while (true) {
          int read = this.in.read(this.block, filled, 8 - filled);
          if (read > 0) {
            filled += read;
            if (filled < 8) {
              continue;
            }
          }

          break;
        }

        // A source that ends mid-block, or one that is empty at the first read, raises
        // IllegalStateException instead of ending the stream.
        if (filled < 8) {
          throw new IllegalStateException("unexpected block size");
        }

        if (this.lowLimit != this.highLimit) {
          // When the limits differ, only the first lowLimit blocks of each highLimit-block cycle
          // are decrypted; the rest pass through as read.
          if (this.counter <= this.lowLimit) {
            this.processBlock();
          }

          if (this.counter >= this.highLimit) {
            this.counter = 1;
          }
          else {
            ++this.counter;
          }
        }
        else {
          this.processBlock();
        }

        this.nextByte = this.in.read();
        this.pos = 0;
        // the last block carries its padding length in the final byte
        if (this.nextByte < 0) {
          // A final byte of 3 leaves limit at 5, so the last three bytes of the block are never
          // returned.
          this.limit = 8 - (this.block[7] & 0xFF);
        }
        else {
          this.limit = 8;
        }

        return this.limit;
      }

      throw new IllegalStateException("unexpected block size");
    }

    return this.limit;
  }

  @Override
  public final int available() throws IOException {
    // This may block and decrypt a new block before it reports what remains of the current one.
    this.fillBlock();
    return this.limit - this.pos;
  }

  @Override
  public final boolean markSupported() {
    // Rewinding the source would not rewind block, pos or prevBlock, so mark support is reported
    // as absent.
    return false;
  }

  @Override
  public final int read() throws IOException {
    this.fillBlock();
    if (this.pos < this.limit) {
      byte[] data = this.block;
      int index = this.pos++;
      return data[index] & 0xFF;
    }

    return -1;
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    // A length of 0 returns 0 without touching the source.
    int end = offset + length;
    int i;
    for (i = offset; i < end; ++i) {
      this.fillBlock();
      if (this.pos >= this.limit) {
        // Returns -1 only when no byte was copied; otherwise it returns the number of bytes copied
        // before the end.
        if (i == offset) {
          return -1;
        }

        return length - (end - i);
      }

      byte[] data = this.block;
      int index = this.pos++;
      buffer[i] = data[index];
    }

    return length;
  }

  @Override
  public final long skip(long count) throws IOException {
    long skipped;
    // Skips by reading one byte at a time, so skipped bytes are still decrypted and the chaining
    // state stays in step.
    for (skipped = 0; skipped < count; ++skipped) {
      if (this.read() == -1) {
        break;
      }
    }

    return skipped;
  }
}
