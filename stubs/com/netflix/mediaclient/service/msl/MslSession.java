// Stand-in for the MSL client library: what the MSL agent runs on: the MSL client of this device (entity
// authentication by Widevine, app ID or plain ESN as the EsnProvider says; Widevine key exchange),
// and the session operations the agent offers (user known?, request preparation, signing, logout).
package com.netflix.mediaclient.service.msl;

import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.MslClientConfig;
import com.netflix.msl.client.MslClientContext;
import com.netflix.msl.client.entityauth.EntityAuthDataFactory;
import com.netflix.msl.client.store.AppMslStore;
import com.netflix.msl.client.store.StoreCallbacks;
import com.netflix.msl.client.token.TokenListener;
import com.netflix.msl.client.transport.ResponseHeaderHandler;
import com.netflix.msl.client.util.EsnHolder;
import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.util.MslStore;

import java.util.HashMap;
import java.util.Map;

public class MslSession {
    private final com.netflix.msl.client.c.MslClientDelegate delegate;
    private final MslClientContext clientContext;
    private final MslClient client;

    public MslSession(final com.netflix.msl.client.c.MslClientDelegate delegate, final EsnProvider esnProvider, final TokenListener tokenListener,
                      final StoreCallbacks callbacks) {
        this.delegate = delegate;
        final EsnHolder esn = new EsnHolder(esnProvider.getEsn());
        final Map<com.netflix.msl.e.EntityAuthenticationScheme, com.netflix.msl.e.EntityAuthenticationFactory> entityAuth = new HashMap<>();
        final com.netflix.msl.e.EntityAuthenticationData entityAuthData;
        if (esnProvider.useWidevineEntityauth()) {
            entityAuth.put(com.netflix.msl.e.ClientEntityAuthenticationScheme.WIDEVINE, new com.netflix.msl.e.WidevineAuthFactory(esn));
            entityAuthData = new com.netflix.msl.e.WidevineAuthData(esn.getEsn(), null);
        } else if (esnProvider.useAppId()) {
            entityAuth.put(com.netflix.msl.e.ClientEntityAuthenticationScheme.APPID, new com.netflix.msl.e.AppIdAuthFactory(esn));
            entityAuthData = EntityAuthDataFactory.forAppId(esnProvider);
        } else {
            entityAuth.put(com.netflix.msl.e.EntityAuthenticationScheme.NONE, new com.netflix.msl.e.NoneAuthFactory(esn));
            entityAuthData = new com.netflix.msl.e.NoneAuthData(esn.getEsn(), null);
        }
        final Map<com.netflix.msl.a.KeyExchangeScheme, com.netflix.msl.a.KeyExchangeFactory> keyx = new HashMap<>();
        keyx.put(com.netflix.msl.a.KeyExchangeScheme.WIDEVINE, new com.netflix.msl.WidevineKeyExchangeFactory(delegate));
        final MslStore store = new AppMslStore(delegate.getDataPersistenceProvider(), delegate, callbacks);
        final MslClientConfig config = MslClientConfig.builder().identity(new com.netflix.msl.e.EntityIdentity(null, null, entityAuthData))
                .store(store).entityAuthFactories(entityAuth).keyxFactories(keyx).callbacks(callbacks).build();
        this.clientContext = new MslClientContext(delegate, esnProvider, config, new com.netflix.msl.d.MslControl(),
                tokenListener == null ? null : new ResponseHeaderHandler(tokenListener), callbacks);
        this.client = new MslClient(clientContext);
    }

    public final MslClientContext getClientContext() { return clientContext; }

    public final MslClient getClient() { return client; }

    /** @return whether the store holds a user ID token for the user. */
    public boolean isUserKnown(final String userId) {
        return userId != null && clientContext.getMslStore().getUserIdToken(userId) != null;
    }

    /** Sets the MSL client and the API endpoint on a request. */
    public void prepareDataRequest(final MSLRequest request) {
        request.setMSLClient(client);
        request.setMSLUrl(delegate.getNetworkProvider().getGroovyApiUri("/msl").toExternalForm());
    }

    /**
     * Carries the user ID token of the current user over to the profile being switched to, so the
     * switch request is made as the current user.
     */
    public void prepareProfileSwitch(final String userId, final String profileId) {
        final MslStore store = clientContext.getMslStore();
        final com.netflix.msl.i.UserIdToken token = userId == null ? null : store.getUserIdToken(userId);
        if (token != null && profileId != null && store.getUserIdToken(profileId) == null) store.addUserIdToken(profileId, token);
    }

    /** @return the master token, Base64 of its JSON encoding, or null without one. */
    public String getMslMasterToken() {
        final com.netflix.msl.i.MasterToken masterToken = clientContext.getMslStore().getMasterToken();
        if (masterToken == null) return null;
        try {
            return com.netflix.msl.j.Base64Util.encode(masterToken.toMslObject().encode(com.netflix.msl.io.MslEncoderFormat.JSON));
        } catch (final MslEncoderException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs with the session keys. @throws MslCryptoException without a session. */
    public byte[] sign(final byte[] data) throws MslCryptoException {
        final MslStore store = clientContext.getMslStore();
        final com.netflix.msl.b.CryptoContext session = store.getCryptoContext(store.getMasterToken());
        if (session == null) throw new MslCryptoException(com.netflix.msl.MslError.NO_AUTHENTICATION, "no MSL session to sign with");
        return session.sign(data);
    }

    /** Drops the session and all user ID tokens. */
    public void logout() { clientContext.getMslStore().clearCryptoContexts(); }
}
