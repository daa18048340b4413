// Stand-in for the MSL core library (written from its callers): factory of the Widevine scheme for one
// ESN; the DRM keys arrive by key exchange.
package com.netflix.msl.e;

import com.netflix.msl.client.util.EsnHolder;

public class WidevineAuthFactory extends EsnKeyedFactory {
    public WidevineAuthFactory(final EsnHolder esn) { super(ClientEntityAuthenticationScheme.WIDEVINE, esn); }
}
