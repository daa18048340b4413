// Stand-in for the MSL client library (written from its callers): what the MSL client asks of the app.
package com.netflix.msl.client.service;

import com.netflix.msl.client.c.NetworkProvider;

import java.util.Map;

public interface ServiceDelegate {
    NetworkProvider getNetworkProvider();

    void logHandledException(String msg, Throwable throwable, Map<String, String> extraData, boolean fatal);

    void requestEsnMigrationWhenPossible();
}
