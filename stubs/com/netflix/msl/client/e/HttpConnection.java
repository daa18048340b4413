// Stand-in for the MSL client library (written from its callers): the connection a NetworkProvider
// makes, over the app's HTTP connection.
package com.netflix.msl.client.e;

import com.netflix.msl.client.http.SimpleUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public class HttpConnection implements SimpleUrlConnection {
    private final UrlConnection connection;

    public HttpConnection(final UrlConnection connection) { this.connection = connection; }

    @Override public OutputStream getOutputStream() throws IOException { return connection.getOutputStream(); }

    @Override public InputStream getInputStream() throws IOException { return connection.getInputStream(); }

    @Override public Map<String, List<String>> getHeaderFields() { return connection.getHeaderFields(); }

    @Override public void release() { connection.disconnect(); }
}
