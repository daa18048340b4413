// Stand-in for the MSL core library (written from its callers): the client's further entity
// authentication schemes.
package com.netflix.msl.e;

public class equals extends setIsValid {
    /** App ID and app secret. */
    public static final equals isValid = new equals("APPID");
    /** Plain identity whose keys come from key exchange. */
    public static final equals diff = new equals("NONE_SUFFIXED");
    /** Widevine (device DRM). */
    public static final equals setIsValid = new equals("WIDEVINE");
    /** ESN migration: the new identity protected by the old master token. */
    public static final equals CompositeMetrics = new equals("MIGRATION");

    protected equals(final String name) { super(name); }
}
