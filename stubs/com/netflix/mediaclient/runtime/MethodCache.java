// Stand-in for a missing hidden-string helper: it decodes nothing. Lookups find nothing and
// resolving a method throws, so any path through a hidden string fails loudly.
package com.netflix.mediaclient.runtime;

public final class MethodCache {
    private MethodCache() {
    }

    public static Object get(int id) {
        return null;
    }

    public static Object find(int id) {
        return null;
    }

    public static Object load(char a, int b, int c, int id, boolean isStatic, String name, Class<?>[] parameterTypes) {
        throw com.decoder.state.HiddenStrings.unavailable();
    }
}
