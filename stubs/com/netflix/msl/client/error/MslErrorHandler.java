// Stand-in for the MSL client library (written from its callers): acts on one MSL error.
package com.netflix.msl.client.error;

public interface MslErrorHandler {
    void handle();
}
