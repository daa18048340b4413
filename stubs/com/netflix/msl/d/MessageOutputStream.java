// Stand-in for the MSL core library (written from its callers): the request payload stream; the message
// is sealed when it is closed.
package com.netflix.msl.d;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MessageOutputStream extends OutputStream {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private boolean closed;

    @Override
    public void write(final int b) throws IOException {
        if (closed) throw new IOException("Message output stream already closed.");
        buffer.write(b);
    }

    @Override
    public void write(final byte[] b, final int off, final int len) throws IOException {
        if (closed) throw new IOException("Message output stream already closed.");
        buffer.write(b, off, len);
    }

    @Override
    public void close() { closed = true; }

    public final boolean isClosed() { return closed; }

    final byte[] toByteArray() { return buffer.toByteArray(); }
}
