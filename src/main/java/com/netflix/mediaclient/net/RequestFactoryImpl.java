/*
 * Default factory that builds request queues whose dispatcher threads come from DispatcherFactory
 * and whose results are delivered on the main thread. It also opens HTTP connections with
 * five-second connect and read timeouts.
 */
package com.netflix.mediaclient.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netflix.android.volley.Cache;
import com.netflix.android.volley.ExecutorDelivery;
import com.netflix.android.volley.Network;
import com.netflix.android.volley.RequestQueue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class RequestFactoryImpl implements RequestFactory {
    private final Context context;

    public RequestFactoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public final RequestQueue newRequestQueue(Cache cache, Network network, String threadName) {
        DispatcherFactory threadFactory = new DispatcherFactory(context, true);
        // The 4 sits where Volley takes the number of dispatcher threads, and the main-looper
        // handler makes ExecutorDelivery post responses on the UI thread.
        RequestQueue requestQueue = new RequestQueue(cache, network, 4,
                new ExecutorDelivery(new Handler(Looper.getMainLooper())), threadName, threadFactory);
        return requestQueue;
    }

    @Override
    public final com.netflix.msl.client.e.UrlConnection newConnection(String url, Map<String, String> headers,
            Object tag) throws IOException {
        return new UrlConnectionWrapper(url, headers, tag);
    }

    @Override
    public final HttpURLConnection openHttpConnection(URL url) throws IOException {
        HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
        // Both values are milliseconds, so a connect or a stalled read fails with an exception
        // after five seconds.
        httpConn.setConnectTimeout(5000);
        httpConn.setReadTimeout(5000);
        return httpConn;
    }
}
