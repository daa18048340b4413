package com.netflix.msl.client.http;

import java.util.List;
import java.util.Map;

public interface HeaderObserver
{
    /**
     * Called by ConnectionTrackingUrl.responseHeaders before it returns the fields; headers may be
     * null.
     */
    void accept(Map<String, List<String>> headers);
}
