// Stand-in for the MSL core library (written from its callers): the MSL encoder formats (JSON, CBOR).
package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonFactory;

public final class CompositeMetricsCollectorBuilder {
    /** JSON. */
    public static final CompositeMetricsCollectorBuilder set = new CompositeMetricsCollectorBuilder(EncodingFormat.JSON);
    /** CBOR. */
    public static final CompositeMetricsCollectorBuilder diff = new CompositeMetricsCollectorBuilder(EncodingFormat.CBOR);

    private final EncodingFormat format;

    private CompositeMetricsCollectorBuilder(final EncodingFormat format) { this.format = format; }

    public EncodingFormat getFormat() { return format; }

    /** The configured Jackson factory of this format. */
    JsonFactory factory() {
        return this == diff ? MetricCborFactory.CborFactoryHolder.FACTORY : JsonFactories.Holder.FACTORY;
    }

    /** The format whose prefix the encoded bytes start with, or null. */
    public static CompositeMetricsCollectorBuilder detect(final byte[] encoded) {
        final EncodingFormat f = EncodingFormat.fromPrefix(encoded);
        if (EncodingFormat.JSON.equals(f)) return set;
        if (EncodingFormat.CBOR.equals(f)) return diff;
        return null;
    }

    @Override
    public String toString() { return format.getName(); }
}
