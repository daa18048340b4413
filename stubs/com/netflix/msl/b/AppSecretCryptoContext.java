// Stand-in for the MSL core library (written from its callers): the app secret of app-ID entity
// authentication, used as an integrity-only (HmacSHA256) crypto context.
package com.netflix.msl.b;

public class AppSecretCryptoContext extends SessionCryptoContext {
    private final byte[] secret;

    public AppSecretCryptoContext(final byte[] secret) {
        super(null, secret);
        this.secret = secret;
    }

    public final byte[] getSecret() { return secret; }
}
