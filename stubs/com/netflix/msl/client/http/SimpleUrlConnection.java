// Stand-in for the MSL client library (written from its callers): one HTTP exchange: the request body is
// written to the output, the response read from the input.
package com.netflix.msl.client.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public interface SimpleUrlConnection {
    OutputStream getOutputStream() throws IOException;

    InputStream getInputStream() throws IOException;

    Map<String, List<String>> getHeaderFields();

    void release();
}
