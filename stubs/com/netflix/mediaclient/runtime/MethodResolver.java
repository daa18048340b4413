// Stand-in for a missing hidden-string helper (used by games.performance.telemetry): it decodes
// nothing. Lookups find nothing and loading a method throws, so any path through a hidden string
// fails loudly.
package com.netflix.mediaclient.runtime;

public final class MethodResolver {
    private MethodResolver() {
    }

    public static Object lookup(int id) {
        return null;
    }

    public static Object load(char a, int b, int c, int id, boolean isStatic, String name, Class<?>[] parameterTypes) {
        throw com.decoder.state.HiddenStrings.unavailable();
    }
}
