/*
 * Forwards token headers from HTTP responses to a TokenListener. onResponse looks up the
 * transport's headers for the stream and hands them to onHeaders. onHeaders joins each header's
 * values and reports the device ID token header and the SSO token header.
 */
package com.netflix.msl.client.transport;

import com.netflix.msl.client.token.TokenListener;
import com.netflix.msl.io.MslTransport;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ResponseHeaderHandler implements ResponseStreamListener, HeadersListener {
    private final TokenListener tokenListener;

    public ResponseHeaderHandler(TokenListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    @Override
    public final void onResponse(MslTransport connection, InputStream inputStream) {
        // Only MslHttpTransport exposes response headers, so other transports and null arguments
        // are ignored; the stream's hashCode is the lookup key.
        if (connection != null && inputStream != null && (connection instanceof MslHttpTransport)) {
            onHeaders(((MslHttpTransport) connection).getResponseHeaders(inputStream.hashCode()));
        }
    }

    @Override
    public final void onHeaders(Map<String, List<String>> map) {
        if (map != null) {
            map.size();
            for (String next : map.keySet()) {
                List list = (List) map.get(next);
                String str = null;
                if (list != null) {
                    // multiple values of one header are joined with ", "
                    StringBuilder sb = new StringBuilder();
                    // Example: values ["a", "b"] give "a, b", while an empty list gives "", which
                    // is still forwarded.
                    boolean first = true;
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        String value = (String) it.next();
                        if (first) {
                            first = false;
                        } else {
                            sb.append(", ");
                        }
                        sb.append(value);
                    }
                    str = sb.toString();
                }
                // Header names match case-insensitively; a null value list means nothing is
                // forwarded for that header.
                if ("x-netflix-deviceidtoken".equalsIgnoreCase(next) && str != null) {
                    this.tokenListener.setDeviceIdToken(str);
                }
                if ("x-netflix-ssotoken".equalsIgnoreCase(next) && str != null) {
                    this.tokenListener.onSsoTokenReceived(str);
                }
            }
        }
    }
}
