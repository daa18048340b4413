// Stand-in for the protector's key schedule of its resource decryptor (not available): it decrypts
// nothing and throws when used.
package com.selvarel.cipher;

public final class KeySchedule {
    public static final KeySchedule shared = unavailable();

    public final int[] roundKeys;
    public final int[][] tables;

    public KeySchedule(int[] keyWords, int rounds, boolean decrypt, boolean shared) {
        throw new UnsupportedOperationException("KeySchedule: the protector's key schedule is not available");
    }

    private static KeySchedule unavailable() {
        throw new UnsupportedOperationException("KeySchedule: the protector's key schedule is not available");
    }
}
