// Stand-in for the MSL core library (written from its callers): the client's further entity
// authentication schemes.
package com.netflix.msl.e;

public class ClientEntityAuthenticationScheme extends EntityAuthenticationScheme {
    /** App ID and app secret. */
    public static final ClientEntityAuthenticationScheme APPID = new ClientEntityAuthenticationScheme("APPID");
    /** Plain identity whose keys come from key exchange. */
    public static final ClientEntityAuthenticationScheme NONE_SUFFIXED = new ClientEntityAuthenticationScheme("NONE_SUFFIXED");
    /** Widevine (device DRM). */
    public static final ClientEntityAuthenticationScheme WIDEVINE = new ClientEntityAuthenticationScheme("WIDEVINE");
    /** ESN migration: the new identity protected by the old master token. */
    public static final ClientEntityAuthenticationScheme MIGRATION = new ClientEntityAuthenticationScheme("MIGRATION");

    protected ClientEntityAuthenticationScheme(final String name) { super(name); }
}
