/*
 * Defers opening a connection's response stream until the first read, and turns an HTTP error
 * status into a Volley server error carrying the response. The opened stream is stored back on the
 * wrapper, so later reads and the wrapper's buildResponse use the same stream.
 */
package com.netflix.mediaclient.net;

import com.netflix.android.volley.ServerError;
import com.netflix.mediaclient.Log;

import java.io.IOException;
import java.io.InputStream;

class LazyInputStream extends InputStream {
    private IOException pendingException;
    final UrlConnectionWrapper wrapper;

    LazyInputStream(UrlConnectionWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * The stream is opened at most once. After a success the wrapper's stream is non-null, and
     * after a failure the saved exception is rethrown on every later call without retrying.
     */
    private void ensureStreamOpen() throws IOException {
        if (this.wrapper.inputStream == null && this.pendingException == null) {
            try {
                this.wrapper.inputStream = this.wrapper.connection.getInputStream();
                Log.d("nf_SimpleUrlConnectionr", "getInputStream::init: url=%s tag=%s responseCode=%d", this.wrapper.url, this.wrapper.tag, Integer.valueOf(this.wrapper.connection.getResponseCode()));
            } catch (IOException e) {
                Log.d("nf_SimpleUrlConnectionr", e, "getInputStream::init: failed, url=%s tag=%s responseCode=%d", this.wrapper.url, this.wrapper.tag, Integer.valueOf(this.wrapper.connection.getResponseCode()));
                // A status of 400 or more, such as 404, becomes a ServerError holding the status
                // and body; a lower status keeps the original IOException.
                if (this.wrapper.connection.getResponseCode() >= 400) {
                    this.pendingException = new WrappedVolleyIOException(new ServerError(this.wrapper.buildResponse()));
                } else {
                    this.pendingException = e;
                }
            }
        }
        if (this.pendingException != null) {
            throw this.pendingException;
        }
    }

    @Override
    public int read() throws IOException {
        ensureStreamOpen();
        return this.wrapper.inputStream.read();
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        ensureStreamOpen();
        return this.wrapper.inputStream.read(buffer, byteOffset, byteCount);
    }
}
