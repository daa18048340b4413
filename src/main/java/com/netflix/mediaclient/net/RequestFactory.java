/*
 * Abstracts how the network layer gets connections and request queues: it wraps a URL with headers
 * and a tag, builds a queue, or opens a raw HTTP connection.
 */
package com.netflix.mediaclient.net;

import com.netflix.android.volley.Cache;
import com.netflix.android.volley.Network;
import com.netflix.android.volley.RequestQueue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public interface RequestFactory {
    com.netflix.msl.client.e.UrlConnection newConnection(String url, Map<String, String> headers, Object tag)
            throws IOException;

    RequestQueue newRequestQueue(Cache cache, Network network, String threadName);

    HttpURLConnection openHttpConnection(URL url) throws IOException;
}
