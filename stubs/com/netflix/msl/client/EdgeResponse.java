// Stand-in for the MSL client library (written from its callers): the edge reply inside an MSL payload.
package com.netflix.msl.client;

import java.util.Map;

public final class EdgeResponse {
    private final String version;
    private final Map<String, String> headers;
    private final int status;
    private final byte[] payload;

    public EdgeResponse(final String version, final Map<String, String> headers, final int status, final byte[] payload) {
        this.version = version;
        this.headers = headers;
        this.status = status;
        this.payload = payload;
    }

    public String getVersion() { return version; }

    public Map<String, String> getHeaders() { return headers; }

    public int getStatus() { return status; }

    public byte[] getPayload() { return payload; }
}
