// Stand-in for the MSL client library (written from its callers): the HTTP stack of the data request
// queue: connections come from the app's NetworkManager, with the data request timeout.
package com.netflix.mediaclient.service.msl.volley;

import android.content.Context;

import com.netflix.android.volley.toolbox.HurlStack;
import com.netflix.mediaclient.net.NetworkManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class MSLSimpleUrlStack extends HurlStack {
    private final NetworkManager networkManager;
    private final int timeoutMs;

    public MSLSimpleUrlStack(final Context context, final NetworkManager networkManager, final int timeoutMs) {
        this.networkManager = networkManager;
        this.timeoutMs = timeoutMs;
    }

    @Override
    protected HttpURLConnection openConnection(final URL url) throws IOException {
        final HttpURLConnection connection = networkManager.openHttpConnection(url);
        if (timeoutMs > 0) {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
        }
        return connection;
    }
}
