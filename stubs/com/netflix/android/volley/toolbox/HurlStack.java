// Stand-in for the app maker's fork of Volley (written from its callers; no published build of the fork
// can be had): an HttpStack over HttpURLConnection.
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HurlStack implements HttpStack {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    protected HttpURLConnection openConnection(final URL url) throws IOException { return (HttpURLConnection) url.openConnection(); }

    @Override
    public NetworkResponse performRequest(final Request<?> request, final Map<String, String> additionalHeaders) throws IOException, VolleyError {
        final HttpURLConnection connection = openConnection(new URL(request.getUrl()));
        try {
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            // Only GET, POST, PUT and DELETE are mapped here, so any other method index throws
            // ArrayIndexOutOfBoundsException. Volley's HurlStack also sets HEAD, OPTIONS, TRACE
            // and PATCH.
            connection.setRequestMethod(METHODS[request.getMethod()]);
            final Map<String, String> headers = new HashMap<>(request.getHeaders());
            if (additionalHeaders != null) headers.putAll(additionalHeaders);
            for (final Map.Entry<String, String> e : headers.entrySet()) connection.setRequestProperty(e.getKey(), e.getValue());
            final byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            final int status = connection.getResponseCode();
            final Map<String, String> responseHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (final Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
                if (e.getKey() != null && !e.getValue().isEmpty()) responseHeaders.put(e.getKey(), e.getValue().get(0));
            }
            final InputStream raw = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            final ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (raw != null) {
                try (InputStream in = BasicNetwork.isControlNetworkSpeed() ? new ControlledInputStream(raw) : raw) {
                    final byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) data.write(buffer, 0, n);
                }
            }
            return new NetworkResponse(status, data.toByteArray(), responseHeaders, status == HttpURLConnection.HTTP_NOT_MODIFIED);
        } finally {
            connection.disconnect();
        }
    }
}
