// Stand-in for the MSL core library (written from its callers): token reader over CBOR-encoded MSL data.
package com.netflix.msl.io;

import java.io.InputStream;

public class putMetric extends toString {
    public putMetric(final InputStream in) throws MslEncoderException { super(MetricCborFactory.CborFactoryHolder.FACTORY, in); }

    public putMetric(final byte[] bytes) throws MslEncoderException { super(MetricCborFactory.CborFactoryHolder.FACTORY, bytes); }
}
