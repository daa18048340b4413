// Stand-in for the MSL core library (written from its callers): the MSL encoder formats (JSON, CBOR).
package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonFactory;

public final class MslEncoderFormat {
    /** JSON. */
    public static final MslEncoderFormat JSON = new MslEncoderFormat(EncodingFormat.JSON);
    /** CBOR. */
    public static final MslEncoderFormat CBOR = new MslEncoderFormat(EncodingFormat.CBOR);

    private final EncodingFormat format;

    private MslEncoderFormat(final EncodingFormat format) { this.format = format; }

    public EncodingFormat getFormat() { return format; }

    /** The configured Jackson factory of this format. */
    JsonFactory factory() {
        return this == CBOR ? CborFactories.CborFactoryHolder.FACTORY : JsonFactories.Holder.FACTORY;
    }

    /** The format whose prefix the encoded bytes start with, or null. */
    public static MslEncoderFormat detect(final byte[] encoded) {
        final EncodingFormat f = EncodingFormat.fromPrefix(encoded);
        if (EncodingFormat.JSON.equals(f)) return JSON;
        if (EncodingFormat.CBOR.equals(f)) return CBOR;
        return null;
    }

    @Override
    public String toString() { return format.getName(); }
}
