// Stand-in for the MSL core library (written from its callers): factory of the NONE scheme for one ESN.
package com.netflix.msl.e;

import com.netflix.msl.client.util.EsnHolder;

public class NoneAuthFactory extends EsnKeyedFactory {
    public NoneAuthFactory(final EsnHolder esn) { super(EntityAuthenticationScheme.NONE, esn); }
}
