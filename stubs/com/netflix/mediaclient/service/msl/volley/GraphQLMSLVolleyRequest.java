// Stand-in for the MSL client library (written from its callers): a GraphQL request over MSL: the
// GraphQL body is the MSL payload; the reply's edge envelope gives the headers and data the subclass
// parses.
package com.netflix.mediaclient.service.msl.volley;

import com.netflix.android.volley.VolleyError;
import com.netflix.mediaclient.service.webclient.volley.ParseException;
import com.netflix.msl.client.EdgeResponse;
import com.netflix.msl.client.transport.MslRequester;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public abstract class GraphQLMSLVolleyRequest extends MSLVolleyRequest<Object> {
    /** @return the GraphQL request body. */
    public abstract String getGraphQLQuery();

    public String getTaskName() { return getClass().getSimpleName(); }

    /** Parses the data of the reply; the map holds the reply's headers. */
    public abstract Object parseGraphQLResponse(Map<Object, Object> headers, String data);

    public boolean shouldSkipProcessingOnInvalidUser() { return false; }

    @Override
    protected Object parseNetworkResponse(final byte[] response) throws VolleyError {
        final EdgeResponse edge = MslRequester.parseEdgeResponse(response);
        if (edge.getPayload() == null) throw new ParseException("No data in the reply of " + getTaskName() + " (status " + edge.getStatus() + ")");
        return parseGraphQLResponse(new HashMap<Object, Object>(edge.getHeaders()), new String(edge.getPayload(), StandardCharsets.UTF_8));
    }
}
