/*
 * Turns a pending request into a RawResponse. It waits on the request's channel future and
 * rethrows any failure. If the reply carries an error header, it runs the matching handler;
 * otherwise it reads the whole message body and looks up the transport's response headers for that
 * stream. Subclasses create the PendingRequest and pass it to readResponse once per request.
 */
package com.netflix.msl.client.transport;

import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslClientContext;
import com.netflix.msl.client.error.ErrorHandlerFactory;
import com.netflix.msl.client.error.MslErrorHandler;
import com.netflix.msl.d.MessageInputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

abstract class BaseMslRequester {
    protected final MslClientContext mslClient;

    BaseMslRequester(MslClientContext mslClient) {
        this.mslClient = mslClient;
    }

    protected final RawResponse readResponse(MslClientContext.PendingRequest it) throws MslException, IOException, MslErrorException {
        Future<com.netflix.msl.d.MslControl.MslChannel> future = it.future;
        MessageInputStream messageStream;
        try {
            // Blocks until the request completes; a null channel is treated as a hard failure.
            com.netflix.msl.d.MslControl.MslChannel channel = future.get();
            if (channel == null) {
                throw new IllegalStateException("No MslChannel");
            }
            messageStream = channel.input;
        } catch (ExecutionException e) {
            MslHttpTransport transport = it.transport;
            // MslException and unchecked causes are rethrown as they are. Other checked causes,
            // IOException included, are wrapped in RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof MslException) {
                throw ((MslException) cause);
            } else if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            } else {
                throw new RuntimeException(cause);
            }
        } catch (InterruptedException e2) {
            throw new RuntimeException(e2);
        }
        MslHttpTransport transport = it.transport;
        com.netflix.msl.d.ErrorHeader error = messageStream.getErrorHeader();
        // When an error header is present, no body is read. A matching handler runs first if the
        // factory finds one, and MslErrorException is thrown either way.
        if (error != null) {
            MslClientContext client = this.mslClient;
            error.getErrorMessage();
            MslErrorHandler handler = ErrorHandlerFactory.create(error, client);
            if (handler == null) {
                error.getInternalCode();
            } else {
                handler.handle();
            }
            throw new MslErrorException(error);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Copies the stream into memory in 16384-byte chunks until read returns -1; an empty body
        // gives a zero-length array.
        byte[] buffer = new byte[16384];
        while (true) {
            int read = messageStream.read(buffer);
            if (read == -1) {
                break;
            }
            byteArrayOutputStream.write(buffer, 0, read);
        }
        byte[] bodyBytes = byteArrayOutputStream.toByteArray();
        MslHttpTransport responseTransport = it.transport;
        messageStream.getTransportStreamHash();
        // Headers are looked up on the transport by the message stream's transport hash.
        Map<String, List<String>> headers = responseTransport.getResponseHeaders(messageStream.getTransportStreamHash());
        return new RawResponse(bodyBytes, headers);
    }
}
