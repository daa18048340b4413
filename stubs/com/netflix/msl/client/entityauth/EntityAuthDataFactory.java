// Stand-in for the MSL client library (written from its callers): entity authentication data of the
// device's ESN for the app-ID and Widevine schemes.
package com.netflix.msl.client.entityauth;

import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider;

public final class EntityAuthDataFactory {
    private EntityAuthDataFactory() {}

    public static com.netflix.msl.e.EntityAuthenticationData forAppId(final EsnProvider esnProvider) {
        final com.netflix.msl.c.ClientAppIdProvider app = esnProvider.getClientAppIdProvider();
        return new com.netflix.msl.e.EsnAppIdAuthData(esnProvider.getEsn(), esnProvider.getEsn(),
                new com.netflix.msl.i.AppIdentity(app.getAppId(), app.getSecretId()), new com.netflix.msl.b.AppSecretCryptoContext(app.getSecret()), null);
    }

    public static com.netflix.msl.e.EntityAuthenticationData forWidevine(final EsnProvider esnProvider, final com.netflix.msl.a.WidevineKeyRequestData keyRequest) {
        return new com.netflix.msl.e.WidevineAuthData(esnProvider.getEsn(), keyRequest);
    }
}
