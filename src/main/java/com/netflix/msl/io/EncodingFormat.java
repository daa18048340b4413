/*
 * Registers each encoding format by name in a shared static map as its constant is built, and
 * stores its signature bytes as an uppercase hex string. Formats can then be looked up by name, or
 * by matching the hex of a buffer's first bytes against those stored prefixes.
 */
package com.netflix.msl.io;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * MSL Encoding formats. Encoding formats have a canonical name as well as a
 * prefix byte sequence.
 */
public final class EncodingFormat {

    private EncodingFormat(final String n, final byte[] sig){
        name = n;
        prefix = toHex(sig);
        synchronized (formats){
            formats.put(n, this);
        }
    }

    private final String name;
    private final String prefix;

    public static EncodingFormat fromName(String s){
        return formats.get(s);
    }

    /**
     * Masks each byte with 0xFF so bytes above 0x7F do not sign-extend: 0xd9 becomes 217, which is
     * written as 'D' then '9'.
     */
    private static String toHex(byte[] bytes){
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static EncodingFormat fromPrefix(byte[] buffer){

        // Three bytes cover the longest prefix. A buffer starting with 0x7b gives "7B…" and
        // matches JSON, while an empty buffer gives "" and matches nothing, so the method returns
        // null.
        String bufferProb = toHex(Arrays.copyOf(buffer, Math.min(buffer.length, 3)));

        for (EncodingFormat format : formats.values()) {
            if (bufferProb.startsWith(format.prefix)){
                return format;
            }
        }

        return null;
    }

    /**
     * Declared before the constants below because static initializers run in textual order, so the
     * map and HEX_DIGITS exist when the constructors use them.
     */
    private static Map<String,EncodingFormat> formats = new HashMap<String, EncodingFormat>();

    private final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof EncodingFormat))
            return false;
        final EncodingFormat f = (EncodingFormat)obj;
        return name.equals(f.name) && prefix == f.prefix;
    }

    /**
     * @return the name of this encoding format.
     */
    public final String getName() {
        return name;
    }

    @Override
    public final int hashCode() {
        int h = name.hashCode();
        h ^= prefix.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return name;
    }

    public static final EncodingFormat JSON = new EncodingFormat("JSON", new byte[]{0x7b});
    public static final EncodingFormat CBOR = new EncodingFormat("CBOR", new byte[]{(byte)0xd9, (byte)0xd9, (byte)0xf7});
}
