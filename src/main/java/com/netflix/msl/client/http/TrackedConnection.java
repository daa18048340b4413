/*
 * Wraps a SimpleUrlConnection as an MSL Url.Connection. It buffers the input stream once and
 * registers the connection with the owning ConnectionTrackingUrl under that stream's hash code, so
 * headers can be looked up later. Output streams pass straight through.
 */
package com.netflix.msl.client.http;

import com.netflix.msl.io.Url;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class TrackedConnection implements Url.Connection
{
    final ConnectionTrackingUrl owner;
    final SimpleUrlConnection connection;
    InputStream stream;

    TrackedConnection(ConnectionTrackingUrl owner, SimpleUrlConnection connection)
    {
        this.owner = owner;
        this.connection = connection;
        this.stream = null;
    }

    @Override
    public InputStream getInputStream() throws IOException
    {
        // The stream is created lazily and then reused, so the hash code registered in the owner
        // stays the one callers hold.
        if (null == stream)
        {
            stream = new BufferedInputStream(connection.getInputStream());

            // Remember the connection so its headers can be looked up by the stream's hash code
            synchronized (owner.connectionsById)
            {
                owner.connectionsById.put(stream.hashCode(), connection);
            }
        }
        return stream;
    }

    @Override
    public OutputStream getOutputStream() throws IOException
    {
        return connection.getOutputStream();
    }
}
