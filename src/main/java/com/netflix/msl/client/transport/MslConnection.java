/*
 * Abstracts one connection as a request output stream, a response input stream and response
 * headers, with close() to release it.
 */
package com.netflix.msl.client.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public interface MslConnection {
    InputStream getInputStream() throws IOException;

    OutputStream getOutputStream() throws IOException;

    Map<String, List<String>> getHeaders();

    void close();
}
