// Stand-in for the MSL core library (written from its callers): an entity authentication scheme.
package com.netflix.msl.e;

import java.util.HashMap;
import java.util.Map;

public class setIsValid {
    private static final Map<String, setIsValid> SCHEMES = new HashMap<>();

    /** Entity data protected by an existing master token session. */
    public static final setIsValid set = new setIsValid("MT_PROTECTED");
    /** Device type and DRM key request, no keys of its own. */
    public static final setIsValid getMetric = new setIsValid("NONE");

    private final String name;

    protected setIsValid(final String name) {
        this.name = name;
        synchronized (SCHEMES) { SCHEMES.put(name, this); }
    }

    /** @return the scheme name. */
    public final String set() { return name; }

    public static setIsValid getScheme(final String name) {
        synchronized (SCHEMES) { return SCHEMES.get(name); }
    }

    @Override
    public String toString() { return name; }
}
