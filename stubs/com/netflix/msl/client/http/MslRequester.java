// Stand-in for the MSL client library (written from its callers): base of the requests made through a
// ClientContext: waits for the channel, runs the error handler of an MSL error, reads the body.
package com.netflix.msl.client.http;

import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.ClientContext;
import com.netflix.msl.client.error.ErrorHandler;
import com.netflix.msl.client.error.ErrorHandlerFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public abstract class MslRequester {
    protected final ClientContext context;

    protected MslRequester(final ClientContext context) { this.context = context; }

    protected final Snapshot execute(final ClientContext.RequestState state) throws MslException, MslErrorException, IOException {
        final com.netflix.msl.d.MessageInputStream in;
        try {
            in = state.channel.get().input;
        } catch (final ExecutionException e) {
            if (e.getCause() instanceof MslException) throw (MslException) e.getCause();
            if (e.getCause() instanceof IOException) throw (IOException) e.getCause();
            throw new RuntimeException(e.getCause());
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted", e);
        }
        final com.netflix.msl.d.ErrorHeader error = in.getErrorHeader();
        if (error != null) {
            final ErrorHandler handler = ErrorHandlerFactory.create(error, context);
            if (handler != null) handler.handle();
            throw new MslErrorException(error);
        }
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        final byte[] buffer = new byte[16384];
        for (int n; (n = in.read(buffer, 0, buffer.length)) != -1; ) body.write(buffer, 0, n);
        return new Snapshot(body.toByteArray(), state.url.responseHeaders(in.getTransportStreamHash()));
    }
}
