// Stand-in for a missing hidden-string helper: it decodes nothing. Lookups find nothing and
// resolving a method throws, so any path through a hidden string fails loudly.
package com.decoder.state;

public final class HiddenStrings {
    private HiddenStrings() {
    }

    public static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("hidden string: its decoder is not available");
    }
}
