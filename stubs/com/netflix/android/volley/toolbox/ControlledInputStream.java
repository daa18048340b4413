// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): an input stream throttled to a network speed shared by all streams (debug setting).
package com.netflix.android.volley.toolbox;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ControlledInputStream extends FilterInputStream {
    private static volatile long bitsPerSecond;
    private final long startNanos = System.nanoTime();
    private long bytesRead;

    public ControlledInputStream(final InputStream in) { super(in); }

    /** 0 or less: no limit. */
    public static void setNetworkSpeedInBitsPerSecond(final long speed) { bitsPerSecond = speed; }

    public static long getNetworkSpeedInBitsPerSecond() { return bitsPerSecond; }

    @Override
    public int read() throws IOException {
        final int b = super.read();
        if (b != -1) account(1);
        return b;
    }

    @Override
    public int read(final byte[] buffer, final int off, final int len) throws IOException {
        final int n = super.read(buffer, off, len);
        if (n > 0) account(n);
        return n;
    }

    private void account(final int n) throws IOException {
        bytesRead += n;
        final long speed = bitsPerSecond;
        if (speed <= 0) return;
        final long dueMillis = bytesRead * 8 * 1000 / speed - (System.nanoTime() - startNanos) / 1_000_000;
        if (dueMillis > 0) {
            try {
                Thread.sleep(dueMillis);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new java.io.InterruptedIOException();
            }
        }
    }
}
