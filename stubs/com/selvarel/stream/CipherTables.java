// Stand-in for the protector's cipher tables of DecryptingInputStream (not available): it decrypts
// nothing and throws when used.
package com.selvarel.stream;

final class CipherTables {
    static final byte[] SBOX = unavailable();
    static final int[] T0 = null;
    static final int[] T1 = null;
    static final int[] T2 = null;
    static final int[] T3 = null;

    static int[] expandKey(byte[] key, int rounds) {
        throw new UnsupportedOperationException("CipherTables: the protector's cipher tables are not available");
    }

    private static byte[] unavailable() {
        throw new UnsupportedOperationException("CipherTables: the protector's cipher tables are not available");
    }
}
