// Stand-in for the MSL client library (written from its callers): receives a response stream with the
// transport it came over.
package com.netflix.msl.client.transport;

import com.netflix.msl.io.MslTransport;

import java.io.InputStream;

public interface ResponseStreamListener {
    void onResponse(MslTransport connection, InputStream inputStream);
}
