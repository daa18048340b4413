// Stand-in for a missing hidden-string helper (used by graphql.data files): it decodes nothing.
// Lookups find nothing and resolving a method throws, so any path through a hidden string fails loudly.
package com.netflix.mediaclient.reflection;

public final class ReflectionCache {
    private ReflectionCache() {
    }

    public static Object lookup(int id) {
        return null;
    }

    public static Object resolve(char a, int b, int c, int id, boolean isStatic, String name, Class<?>[] parameterTypes) {
        throw new UnsupportedOperationException("hidden string: its decoder is not available");
    }
}
