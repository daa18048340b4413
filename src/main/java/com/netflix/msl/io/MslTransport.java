/*
 * A transport takes a timeout and opens a stream pair, whose output and input ends are each opened
 * separately.
 */
package com.netflix.msl.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface MslTransport {
    void setTimeout(int timeout);
    Streams openStreams() throws IOException;

    interface Streams {
        OutputStream openOutput() throws IOException;
        InputStream openInput() throws IOException;
    }
}
