// Stand-in for the MSL client library (written from its callers): the app's HTTP connection
// (implemented by mediaclient's UrlConnectionWrapper).
package com.netflix.msl.client.e;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public interface UrlConnection {
    /** @return the response body. */
    InputStream getInputStream() throws IOException;

    /** @return the request body. */
    OutputStream getOutputStream() throws IOException;

    /** @return the response headers. */
    Map<String, List<String>> getHeaderFields();

    /** Releases the connection. */
    void disconnect();
}
