// Stand-in for the MSL client library (written from its callers): receives the headers of a response.
package com.netflix.msl.client.transport;

import java.util.List;
import java.util.Map;

public interface HeadersListener {
    void onHeaders(Map<String, List<String>> headers);
}
