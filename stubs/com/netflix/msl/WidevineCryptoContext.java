// Stand-in for the MSL core library (written from its callers): the crypto context of a finished
// Widevine key exchange. With the device DRM stand-in the session keys come from the key response.
package com.netflix.msl;

public class WidevineCryptoContext extends com.netflix.msl.b.SessionCryptoContext {
    private final com.netflix.msl.a.WidevineKeyRequestData request;

    public WidevineCryptoContext(final com.netflix.msl.client.c.MslClientDelegate provider, final com.netflix.msl.j.MslContext ctx,
                      final com.netflix.msl.a.WidevineKeyRequestData request, final com.netflix.msl.a.WidevineKeyResponseData response) {
        super(response.getEncryptionKey(), response.getHmacKey());
        this.request = request;
    }

    public final com.netflix.msl.a.WidevineKeyRequestData getRequest() { return request; }
}
