// Stand-in for the MSL client library (written from its callers): the HTTP transport of one MSL request.
// Each openStreams() makes a connection through the app's NetworkProvider; the response headers of a
// connection are found again by the hash code of its input stream and handed to the headers listener.
package com.netflix.msl.client.transport;

import com.netflix.msl.client.http.SimpleUrlConnection;
import com.netflix.msl.client.service.ServiceDelegate;
import com.netflix.msl.io.MslTransport;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MslHttpTransport implements MslTransport {
    private final ServiceDelegate delegate;
    private final HeadersListener headersListener;
    private final URL url;
    private final Map<String, String> headers;
    private final Object tag;
    private final List<Object> annotations;
    private final List<SimpleUrlConnection> connections = new ArrayList<>();
    private final Map<Integer, SimpleUrlConnection> connectionsByStream = new HashMap<>();

    public MslHttpTransport(final ServiceDelegate delegate, final HeadersListener headersListener, final URL url, final List<Object> annotations) {
        this(delegate, headersListener, url, null, null, annotations);
    }

    public MslHttpTransport(final ServiceDelegate delegate, final HeadersListener headersListener, final URL url, final Map<String, String> headers,
                            final Object tag, final List<Object> annotations) {
        if (url == null) throw new IllegalArgumentException("URL is null!");
        this.delegate = delegate;
        this.headersListener = headersListener;
        this.url = url;
        this.headers = headers;
        this.tag = tag;
        this.annotations = annotations;
    }

    @Override
    public void setTimeout(final int timeout) {
        // the NetworkProvider's connections keep their own timeouts
    }

    @Override
    public Streams openStreams() throws IOException {
        final SimpleUrlConnection connection = delegate.getNetworkProvider().createSimpleURLConnection(url.toString(), headers, tag, annotations);
        synchronized (connections) {
            connections.add(connection);
        }
        return new Streams() {
            private InputStream in;

            @Override
            public OutputStream openOutput() throws IOException { return connection.getOutputStream(); }

            @Override
            public InputStream openInput() throws IOException {
                if (in == null) {
                    in = new BufferedInputStream(connection.getInputStream());
                    synchronized (connections) {
                        connectionsByStream.put(in.hashCode(), connection);
                    }
                }
                return in;
            }
        };
    }

    /** @return the headers of the connection whose input stream has the hash code (empty if unknown). */
    public Map<String, List<String>> getResponseHeaders(final int streamHashCode) {
        final SimpleUrlConnection connection;
        synchronized (connections) {
            connection = connectionsByStream.get(streamHashCode);
        }
        if (connection == null) return new HashMap<>();
        final Map<String, List<String>> fields = connection.getHeaderFields();
        if (headersListener != null) headersListener.onHeaders(fields);
        return fields;
    }

    public void releaseAll() {
        synchronized (connections) {
            for (final SimpleUrlConnection c : connections) c.release();
            connections.clear();
            connectionsByStream.clear();
        }
    }

    @Override
    public String toString() { return "MslHttpTransport{" + url + ", tag=" + tag + "}"; }
}
