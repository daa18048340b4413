// Stand-in for the MSL client library (written from its callers): a Volley request carried out over
// MSL: its payload goes through the MSL client (set by the MSL agent), the decrypted reply is parsed
// by the subclass; success and failure end in onSuccess/onFailure.
package com.netflix.mediaclient.service.msl.volley;

import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.NoConnectionError;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.Response;
import com.netflix.android.volley.ServerError;
import com.netflix.android.volley.TimeoutError;
import com.netflix.android.volley.VolleyError;
import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.NetflixStatus;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.msl.MSLRequest;
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslClient;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class MSLVolleyRequest<T> extends Request<T> implements NetflixDataRequest, MSLRequest {
    private final Map<String, String> headers = new HashMap<>();
    private final List<Object> requestAnnotations = new ArrayList<>();
    private MslClient mslClient;
    private String mslUrl;
    private String userId;
    private com.netflix.msl.f.UserAuthenticationData userAuthData;

    protected MSLVolleyRequest() {
        super(Method.POST, null, null);
    }

    /** The request headers; subclasses add to them. */
    @Override
    public Map<String, String> getHeaders() { return headers; }

    @Override
    public String getUrl() { return mslUrl; }

    @Override public void setMSLClient(final MslClient client) { this.mslClient = client; }

    @Override public void setMSLUrl(final String url) { this.mslUrl = url; }

    @Override
    public void setUserCredentials(final String userId, final com.netflix.msl.f.UserAuthenticationData userAuthData) {
        this.userId = userId;
        this.userAuthData = userAuthData;
    }

    /** Sends the request with the credentials of the registry's user. */
    public void setMSLUserCredentialRegistry(final com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry registry) {
        setUserCredentials(registry.getUserId(), registry.getUserAuthenticationData());
    }

    public String getUserId() { return userId; }

    @Override public boolean shouldForceRequestingTokens() { return false; }

    public MslClient getMSLClient() {
        if (mslClient == null) throw new IllegalStateException("MSL client not set; the request was not prepared by the MSL agent");
        return mslClient;
    }

    public List<Object> getRequestAnnotations() { return requestAnnotations; }

    /** @return the MSL payload of the request. */
    protected abstract String getMSLPayload();

    /** Parses the decrypted MSL reply. */
    protected abstract T parseNetworkResponse(byte[] response) throws VolleyError;

    public abstract void onSuccess(T response);

    public abstract void onFailure(Status status);

    /** Sends the request over MSL. */
    protected com.netflix.msl.client.e.MslResponse executeMsl(final byte[] request, final Map headers, final String url,
                                                              final com.netflix.msl.f.UserAuthenticationData userAuthData)
            throws IOException, MslException, MslErrorException {
        @SuppressWarnings("unchecked") final Map<String, String> h = headers;
        return getMSLClient().sendRequest(request, h, url, userId, userAuthData, getRequestAnnotations());
    }

    @Override
    public NetworkResponse performRequest() throws VolleyError {
        final com.netflix.msl.client.e.MslResponse reply;
        try {
            reply = executeMsl(getMSLPayload().getBytes(StandardCharsets.UTF_8), headers, getUrl(), userAuthData);
        } catch (final java.net.SocketTimeoutException e) {
            throw new TimeoutError();
        } catch (final IOException e) {
            throw new NoConnectionError(e);
        } catch (final MslErrorException e) {
            throw new StatusCodeError(StatusCode.SERVER_ERROR, e);
        } catch (final MslException e) {
            throw new StatusCodeError(StatusCode.INTERNAL_ERROR, e);
        }
        final Map<String, String> flat = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (reply.headers != null) {
            for (final Map.Entry<String, List<String>> e : reply.headers.entrySet()) {
                if (e.getKey() != null && e.getValue() != null && !e.getValue().isEmpty()) flat.put(e.getKey(), String.join(", ", e.getValue()));
            }
        }
        return new NetworkResponse(200, reply.body, flat, false);
    }

    @Override
    protected Response<T> parseNetworkResponse(final NetworkResponse response) {
        try {
            return Response.success(parseNetworkResponse(response.data), null);
        } catch (final VolleyError e) {
            return Response.error(e);
        } catch (final RuntimeException e) {
            return Response.error(new VolleyError("Unable to parse the MSL response", e));
        }
    }

    @Override
    protected void deliverResponse(final T response) { onSuccess(response); }

    @Override
    public void deliverError(final VolleyError error) { onFailure(toStatus(error)); }

    static Status toStatus(final VolleyError error) {
        final StatusCode code;
        if (error instanceof StatusCodeError) code = ((StatusCodeError) error).getStatusCode();
        else if (error instanceof ServerError) code = StatusCode.SERVER_ERROR;
        else if (error instanceof NoConnectionError) code = StatusCode.NO_CONNECTIVITY;
        else if (error instanceof TimeoutError) code = StatusCode.NET_SOCKET_TIMEOUT_EXCEPTION;
        else code = StatusCode.NETWORK_ERROR;
        final NetflixStatus status = new NetflixStatus(code);
        status.setMessage(error.getMessage());
        status.setCause(error);
        return status;
    }
}
