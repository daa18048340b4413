/*
 * Adapts an HttpURLConnection to the MSL client's connection interface. The constructor opens and
 * configures the connection for a streamed request body, which the caller writes through
 * getOutputStream. The caller then reads the reply through a lazily opened stream, and
 * buildResponse drains that stream into a NetworkResponse for the error path.
 */
package com.netflix.mediaclient.net;

import com.netflix.android.volley.NetworkResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class UrlConnectionWrapper implements com.netflix.msl.client.e.UrlConnection {
    HttpURLConnection connection;
    /**
     * Null until LazyInputStream opens it; buildResponse reads the body from it only when it is
     * set.
     */
    InputStream inputStream;
    final String url;
    final Object tag;

    public UrlConnectionWrapper(String url, Map<String, String> headers, Object tag)
            throws IOException {
        this.url = url;
        this.tag = tag;
        URL urlObj = new URL(url);
        this.connection = (HttpURLConnection) urlObj.openConnection();
        // Chunked mode with 1024-byte chunks streams the body without a known length. setDoOutput
        // makes this a request with a body, which HttpURLConnection sends as POST by default.
        this.connection.setChunkedStreamingMode(1024);
        this.connection.setConnectTimeout(5000);
        this.connection.setReadTimeout(5000);
        this.connection.setDoOutput(true);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                this.connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    // Returns a stream that opens the connection's input stream on first read.
    @Override
    public final InputStream getInputStream() {
        return new LazyInputStream(this);
    }

    NetworkResponse buildResponse() throws IOException {
        int statusCode = this.connection.getResponseCode();
        Map<String, String> headers = new TreeMap<String, String>();
        // With no opened stream, the response carries the status and empty headers but a null
        // body.
        if (this.inputStream == null) {
            return new NetworkResponse(statusCode, null, headers, false);
        }
        ByteArrayOutputStream byteArrayBuilder = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (true) {
            int bytesRead = this.inputStream.read(buffer, 0, buffer.length);
            if (bytesRead == -1) {
                break;
            }
            byteArrayBuilder.write(buffer, 0, bytesRead);
        }
        byteArrayBuilder.flush();
        // Headers are flattened to one value per name, so when a header repeats, the TreeMap keeps
        // its last value.
        for (Map.Entry<String, List<String>> entry : this.connection.getHeaderFields().entrySet()) {
            for (String entryValue : entry.getValue()) {
                headers.put(entry.getKey(), entryValue);
            }
        }
        return new NetworkResponse(statusCode, byteArrayBuilder.toByteArray(), headers, false);
    }

    @Override
    public final OutputStream getOutputStream() throws IOException {
        return this.connection.getOutputStream();
    }

    @Override
    public final Map<String, List<String>> getHeaderFields() {
        return this.connection.getHeaderFields();
    }

    @Override
    public final void disconnect() {
        this.connection.disconnect();
    }
}
