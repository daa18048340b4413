/*
 * Url implementation that opens connections through the delegate's network provider and keeps each
 * one so all can be released together. It also lets callers find a connection's response headers
 * from the hash code of its buffered input stream. openConnection adds to the list and returns a
 * TrackedConnection, which registers in connectionsById only when its input stream is first
 * requested. So responseHeaders finds only connections whose stream was fetched. Each collection
 * is guarded by locking on itself.
 */
package com.netflix.msl.client.http;

import com.netflix.msl.client.service.ServiceDelegate;
import com.netflix.msl.io.Url;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConnectionTrackingUrl implements Url
{
    /**
     * Guarded by its own monitor; openConnection adds entries here and nothing in this class
     * removes them.
     */
    private final List<SimpleUrlConnection> connections = new ArrayList<>();
    /**
     * Package-private so TrackedConnection can register a connection once its input stream
     * exists; writers lock the map itself.
     */
    final Map<Integer, SimpleUrlConnection> connectionsById = new HashMap<>();

    private final ServiceDelegate delegate;
    private final URL url;
    private final Map<String, String> headers;
    private final Object tag;
    private final List<Object> annotations;
    private final HeaderObserver listener;

    public ConnectionTrackingUrl(ServiceDelegate delegate, HeaderObserver listener, URL url, List<Object> annotations)
    {
        // Delegates with null headers and a null tag.
        this(delegate, listener, url, null, annotations);
    }

    public ConnectionTrackingUrl(ServiceDelegate delegate, HeaderObserver listener, URL url,
                             Map<String, String> headers, Object tag, List<Object> annotations)
    {
        // Only url is checked here; the other arguments may be null.
        if (null == url)
        {
            throw new IllegalArgumentException("URL is null!");
        }
        this.delegate = delegate;
        this.url = url;
        this.headers = headers;
        this.tag = tag;
        this.annotations = annotations;
        this.listener = listener;
    }

    public ConnectionTrackingUrl(ServiceDelegate delegate, HeaderObserver listener, URL url, Map<String, String> headers,
                             List<Object> annotations)
    {
        this(delegate, listener, url, headers, null, annotations);
    }

    @Override
    public final Url.Connection openConnection() throws IOException
    {
        // Each call asks the provider for a new connection with the same URL string, headers, tag
        // and annotations.
        SimpleUrlConnection wrapped = delegate.getNetworkProvider().createSimpleURLConnection(url.toString(), headers, tag, annotations);
        synchronized (connections)
        {
            connections.add(wrapped);
        }
        return new TrackedConnection(this, wrapped);
    }

    @Override
    public final void setTimeout(int timeout)
    {
        // Doesn't do anything
    }

    /**
     * Holds the list lock for the whole loop, so openConnection cannot add a connection while
     * release runs.
     */
    public final void releaseAll()
    {
        synchronized (connections)
        {
            for (SimpleUrlConnection current : connections)
            {
                current.release();
            }
        }
    }

    /**
     * Returns the header fields of the connection whose buffered input stream has the given hash code.
     */
    public final Map<String, List<String>> responseHeaders(int streamHashCode)
    {
        SimpleUrlConnection connection;
        synchronized (connectionsById)
        {
            connection = connectionsById.get(streamHashCode);
        }
        // An unknown hash code, including that of a stream never requested, yields an empty
        // mutable map rather than null.
        if (null == connection)
        {
            return new HashMap<>();
        }

        final Map<String, List<String>> fields = connection.getHeaderFields();

        // The listener sees the fields before they are returned and may receive null.
        if (null != listener)
        {
            listener.accept(fields);
        }

        if (null != fields)
        {
            fields.size();

            for (Map.Entry<String, List<String>> entry : fields.entrySet())
            {
                String key = entry.getKey();

                List<String>  values = entry.getValue();

                for (int i = 0; i < values.size(); i++)
                {
                    String value = values.get(i);
                }
            }
        }

        return fields;
    }

    @Override
    public final String toString()
    {
        return new StringBuilder( "MslUrlHttpURLConnectionImpl{" )
                .append( "mUrl=" )
                .append( url )
                .append( ", mTag=" )
                .append( tag )
                .append( ", mAnnotations=" )
                .append( annotations )
                .append( '}' )
                .toString();
    }
}
