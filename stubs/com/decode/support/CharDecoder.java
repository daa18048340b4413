// Stand-in for a missing hidden-string helper: it decodes nothing. Lookups find nothing and
// resolving a method throws, so any path through a hidden string fails loudly.
package com.decode.support;

public class CharDecoder {
    public int index;
    public int difference;
    public static char[] prepare(long key, char[] input, int offset) {
        throw com.decoder.state.HiddenStrings.unavailable();
    }
}
