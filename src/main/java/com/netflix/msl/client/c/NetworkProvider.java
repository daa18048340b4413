/*
 * Gives the MSL client its network endpoints: the logging and API paths, and the Groovy API, app
 * boot and client logging locations for a secondary host. It also supplies an HTTP connection
 * factory and a connectivity check.
 */
package com.netflix.msl.client.c;

import com.netflix.msl.client.e.HttpConnection;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

public interface NetworkProvider {

	public String getFullLoggingPath();

	public String getApiEndpointPath();

	public URL getGroovyApiUri(String secondaryHost);

	public URL getAppbootUri(String secondaryHost);

	public String getClientLoggingUri(String secondaryHost);

	public HttpConnection createSimpleURLConnection(String method, Map<String, String> headers, Object body, List<Object> urls) throws IOException;

	public boolean isConnectedOrConnecting();
}
