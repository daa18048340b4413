// Stand-in for the MSL core library (written from its callers): Base64 helpers.
package com.netflix.msl.j;

public final class Base64Util {
    private Base64Util() {}

    /** Decodes Base64 text (line breaks allowed). @throws IllegalArgumentException if it is not Base64. */
    public static byte[] decode(final String text) {
        return com.netflix.msl.util.Base64Codec.decode(text);
    }

    public static String encode(final byte[] data) {
        return com.netflix.msl.util.Base64Codec.encode(data);
    }
}
