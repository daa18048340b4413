package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.StreamReadFeature;
import com.fasterxml.jackson.dataformat.cbor.CBORFactory;
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator;

/**
 * Maintains a singleton instance of a configured {@link CBORFactory}
 * for CBOR encoding.
 */
public final class CborFactories {
    /**
     * Singleton instance holder.
     */
    static class CborFactoryHolder {
        /** Singleton instance. */
        public static final CBORFactory FACTORY = CBORFactory.builder().enable(StreamReadFeature.STRICT_DUPLICATE_DETECTION)
                .disable(JsonFactory.Feature.INTERN_FIELD_NAMES)
                .enable(CBORGenerator.Feature.WRITE_TYPE_HEADER)
                .build();
    }
}
