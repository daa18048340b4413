// Stand-in for the MSL core library (written from its callers): settings of an MSL object stream reader.
package com.netflix.msl.io;

public class CollectorConfig {
    private final MslEncoderFormat format;

    public CollectorConfig(final MslEncoderFormat format) { this.format = format; }

    public final MslEncoderFormat getFormat() { return format; }
}
