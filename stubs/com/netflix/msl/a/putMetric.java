// Stand-in for the MSL core library (written from its callers): a key exchange scheme.
package com.netflix.msl.a;

public class putMetric {
    /** Key exchange through the device DRM (Widevine). */
    public static final putMetric set = new putMetric("WIDEVINE");

    private final String name;

    protected putMetric(final String name) { this.name = name; }

    public final String getName() { return name; }

    @Override
    public String toString() { return name; }
}
