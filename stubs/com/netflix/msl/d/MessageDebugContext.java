// Stand-in for the MSL core library (written from its callers): sees each header sent and received.
package com.netflix.msl.d;

import com.netflix.msl.io.MslObject;

public interface MessageDebugContext {
    void sentHeader(MslObject header);

    void receivedHeader(MslObject header);
}
