// Stand-in for the MSL client library (written from its callers): where MSL requests go. Every URL is
// built from one server address (a setting: the caller passes it, or it is read from the setting at each
// request); connections are the app's own (RequestFactory.newConnection, i.e. UrlConnectionWrapper).
package com.netflix.mediaclient.service.msl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netflix.mediaclient.net.RequestFactory;
import com.netflix.msl.client.c.NetworkProvider;
import com.netflix.msl.client.e.HttpConnection;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class MslNetworkProvider implements NetworkProvider {
    /** The setting (a system property) that holds the server's base address, e.g. http://localhost:8080. */
    public static final String SERVER_ADDRESS_SETTING = "nfg.server.address";

    /** @return the server's base address from {@link #SERVER_ADDRESS_SETTING}; fails when it is not set. */
    public static String serverAddress() {
        final String address = System.getProperty(SERVER_ADDRESS_SETTING);
        if (address == null || address.isEmpty()) throw new IllegalStateException("Setting " + SERVER_ADDRESS_SETTING + " (server address) is not set");
        return address;
    }

    /** Path of client-logging (CLv2) posts. */
    public static final String LOGGING_PATH = "/log/androidgame/cl/2";

    private final Context context;
    private final RequestFactory requestFactory;
    private final String serverUrl;
    private final String apiEndpointPath;

    /**
     * @param serverUrl the server's base address, e.g. from the endpoint setting; no trailing slash
     * @param apiEndpointPath the API path requests inside MSL payloads are addressed to
     */
    public MslNetworkProvider(final Context context, final RequestFactory requestFactory, final String serverUrl, final String apiEndpointPath) {
        this.context = context;
        this.requestFactory = requestFactory;
        this.serverUrl = serverUrl == null ? null : serverUrl.endsWith("/") ? serverUrl.substring(0, serverUrl.length() - 1) : serverUrl;
        this.apiEndpointPath = apiEndpointPath;
    }

    /** Reads the server address from {@link #SERVER_ADDRESS_SETTING} at each request, so it may be set after the app starts. */
    public MslNetworkProvider(final Context context, final RequestFactory requestFactory, final String apiEndpointPath) {
        this(context, requestFactory, null, apiEndpointPath);
    }

    private URL url(final String path) {
        final String base = serverUrl != null ? serverUrl : serverAddress().replaceAll("/+$", "");
        try {
            return new URL(base + path);
        } catch (final MalformedURLException e) {
            throw new IllegalStateException("Bad server address " + base, e);
        }
    }

    @Override public String getFullLoggingPath() { return LOGGING_PATH; }

    @Override public String getApiEndpointPath() { return apiEndpointPath; }

    /** @param path the path on the server, e.g. "/msl" */
    @Override public URL getGroovyApiUri(final String path) { return url(path); }

    /** @param esnPrefix the ESN prefix the app boot is for */
    @Override public URL getAppbootUri(final String esnPrefix) { return url("/appboot/" + esnPrefix); }

    @Override public String getClientLoggingUri(final String path) { return url(path).toExternalForm(); }

    @Override
    public HttpConnection createSimpleURLConnection(final String url, final Map<String, String> headers, final Object tag,
                                                   final List<Object> annotations) throws IOException {
        return new HttpConnection(requestFactory.newConnection(url, headers, tag));
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean isConnectedOrConnecting() {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }
}
