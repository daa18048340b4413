// Stand-in for the MSL client library (written from its callers): supplies key request data for a
// request (null when there is none).
package com.netflix.msl.client;

import com.netflix.msl.MslKeyExchangeException;

public interface KeyRequestDataProvider {
    com.netflix.msl.a.KeyRequestData getKeyRequestData() throws MslKeyExchangeException;
}
