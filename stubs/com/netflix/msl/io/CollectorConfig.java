// Stand-in for the MSL core library (written from its callers): settings of an MSL object stream reader.
package com.netflix.msl.io;

public class CollectorConfig {
    private final CompositeMetricsCollectorBuilder format;

    public CollectorConfig(final CompositeMetricsCollectorBuilder format) { this.format = format; }

    public final CompositeMetricsCollectorBuilder getFormat() { return format; }
}
