// Stand-in for the MSL core library (written from its callers): a key exchange scheme.
package com.netflix.msl.a;

public class KeyExchangeScheme {
    /** Key exchange through the device DRM (Widevine). */
    public static final KeyExchangeScheme WIDEVINE = new KeyExchangeScheme("WIDEVINE");

    private final String name;

    protected KeyExchangeScheme(final String name) { this.name = name; }

    public final String getName() { return name; }

    @Override
    public String toString() { return name; }
}
