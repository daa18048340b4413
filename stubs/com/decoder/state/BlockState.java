// Stand-in for a missing hidden-string helper: it decodes nothing. Lookups find nothing and
// resolving a method throws, so any path through a hidden string fails loudly.
package com.decoder.state;

public class BlockState {
    public int index;
    public int left;
    public int right;
    public static void applyKeys(int[] keys) {
        throw HiddenStrings.unavailable();
    }
    public static int feistel(int value) {
        throw HiddenStrings.unavailable();
    }
}
