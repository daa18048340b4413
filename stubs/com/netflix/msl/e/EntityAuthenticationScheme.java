// Stand-in for the MSL core library (written from its callers): an entity authentication scheme.
package com.netflix.msl.e;

import java.util.HashMap;
import java.util.Map;

public class EntityAuthenticationScheme {
    private static final Map<String, EntityAuthenticationScheme> SCHEMES = new HashMap<>();

    /** Entity data protected by an existing master token session. */
    public static final EntityAuthenticationScheme MT_PROTECTED = new EntityAuthenticationScheme("MT_PROTECTED");
    /** Device type and DRM key request, no keys of its own. */
    public static final EntityAuthenticationScheme NONE = new EntityAuthenticationScheme("NONE");

    private final String name;

    protected EntityAuthenticationScheme(final String name) {
        this.name = name;
        synchronized (SCHEMES) { SCHEMES.put(name, this); }
    }

    /** @return the scheme name. */
    public final String getName() { return name; }

    public static EntityAuthenticationScheme getScheme(final String name) {
        synchronized (SCHEMES) { return SCHEMES.get(name); }
    }

    @Override
    public String toString() { return name; }
}
