// Stand-in for the MSL core library (written from its callers): Base64 over java.util.Base64.
package com.netflix.msl.util;

public final class Base64Codec {
    private Base64Codec() {}

    /** @throws IllegalArgumentException if the text is not Base64. */
    public static byte[] decode(final String text) {
        return java.util.Base64.getDecoder().decode(text.replaceAll("\\s", ""));
    }

    public static String encode(final byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
