// Stand-in for a missing hidden-string helper (EsnConstants runs it when it loads): it decodes nothing
// and throws when run, so any path through it fails loudly.
package com.netflix.mediaclient.util;

public final class StaticInitializer {
    private StaticInitializer() {
    }

    public static void run() {
        throw com.decoder.state.HiddenStrings.unavailable();
    }
}
