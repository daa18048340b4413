/*
 * Wraps a non-null string and Base64-decodes it to bytes on first request, caching the result.
 * Equality and hashing use only the string.
 */
package com.netflix.msl.io;

import java.util.Objects;

public final class StringOrBinary {
    private final String value;
    private byte[] decoded;

    public StringOrBinary(String value) {
        if (value == null) {
            throw new IllegalArgumentException("StringOrBinary cannot be built with a null");
        }
        this.value = value;
        this.decoded = null;
    }

    public final String getValue() { return value; }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof StringOrBinary)) return false;
        final StringOrBinary that = (StringOrBinary) o;
        return this.value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(value);
    }

    public final byte[] getBytes() throws MslEncoderException {

        // Decoding runs once, and later calls return the same cached array.
        if (this.decoded == null) {
            try {
                this.decoded = com.netflix.msl.util.Base64Codec.decode(this.value);
            } catch (IllegalArgumentException e) {
                // Invalid Base64 is reported as MslEncoderException. The cache stays null, so the
                // next call tries decoding again.
                throw new MslEncoderException("base64 decoding found non binary data.");
            }
        }
        return this.decoded;
    }
}
