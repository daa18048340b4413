// Stand-in for the MSL core library (written from its callers): factory of the Widevine scheme for one
// ESN; the DRM keys arrive by key exchange.
package com.netflix.msl.e;

import com.netflix.msl.client.util.EsnHolder;

public class StatefulSystemMetricsCollector extends EsnKeyedFactory {
    public StatefulSystemMetricsCollector(final EsnHolder esn) { super(equals.setIsValid, esn); }
}
