/*
 * Runs the ESN migration sequence shared by all variants, which fill it in through four hooks. It
 * checks for a stored master token, a last user ID and that user's ID token, builds a fresh config
 * around a new store, has the subclass perform the migration, and only then swaps the new store
 * into the client. If any of the three inputs is missing, the run ends through
 * onEsnMigrationSkipped() without sending anything. A failed migration step surfaces as
 * EsnMigrationFailedException and leaves the client's store unchanged.
 */
package com.netflix.msl.client.migration;

import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.AuthUtils;
import com.netflix.msl.client.MslClientConfig;
import com.netflix.msl.client.MslClientContext;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.store.AppMslStore;
import com.netflix.msl.client.util.AuthHelper;
import com.netflix.msl.client.util.EsnHolder;
import com.netflix.msl.e.EsnMigrationAuthFactory;
import com.netflix.msl.i.UserIdToken;
import com.netflix.msl.WidevineKeyExchangeFactory;
import com.netflix.msl.io.MslEncoderFormat;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

abstract class BaseEsnMigration implements EsnMigration {
    protected final MslClientContext mslClient;

    public BaseEsnMigration(MslClientContext mslClient) {
        this.mslClient = mslClient;
    }

    protected abstract com.netflix.msl.e.EntityAuthenticationFactory createEntityAuthFactory();

    /**
     * Subclasses send the migration request here. An IOException from the first call leads to
     * exactly one more call with the same arguments.
     */
    protected abstract void performMigration(UserIdToken userIdToken, MslClientConfig config, String userId) throws MslErrorException, IOException, MslException;

    protected abstract com.netflix.msl.e.EntityAuthenticationScheme getEntityAuthScheme();

    protected abstract com.netflix.msl.e.EntityAuthenticationData createEntityAuthData() throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException;

    @Override
    public void migrate() throws EsnMigrationFailedException, MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        com.netflix.msl.i.MasterToken masterToken = this.mslClient.getMslStore().getMasterToken();
        if (masterToken == null) {
            this.mslClient.onEsnMigrationSkipped();
            return;
        }
        String lastUserId = this.mslClient.getDelegate().getLastUserId();
        if (lastUserId == null) {
            this.mslClient.onEsnMigrationSkipped();
            return;
        }
        UserIdToken userIdToken = this.mslClient.getMslStore().getUserIdToken(lastUserId);
        if (userIdToken == null) {
            this.mslClient.onEsnMigrationSkipped();
            return;
        }
        // Entity auth data is built only after all three checks pass, so key requests and crypto
        // work never happen on a skipped run. Its exceptions leave migrate() unwrapped.
        com.netflix.msl.e.EntityAuthenticationData entityAuthData = createEntityAuthData();
        com.netflix.msl.e.EntityIdentity identity = new com.netflix.msl.e.EntityIdentity(this.mslClient.getMslContext(), masterToken, entityAuthData);
        // This store is filled during the migration requests and replaces the client's store only
        // after success, at the end.
        AppMslStore store = new AppMslStore(this.mslClient.getStorage(), this.mslClient.getDelegate(), this.mslClient.getCallbacks());
        String esn = this.mslClient.getEsnProvider().getEsn();
        AuthUtils authUtils = this.mslClient.getAuthUtils();
        Map entityAuthFactories = new HashMap<>();
        // The migration factory gets the ESN that the delegate's migration provider returns for
        // the current ESN, paired with the old master token.
        String esnFromEsnMigrationProvider = this.mslClient.getDelegate().getEsnFromEsnMigrationProvider(esn);
        EsnHolder migratedEsn = new EsnHolder(esnFromEsnMigrationProvider);
        entityAuthFactories.put(com.netflix.msl.e.EntityAuthenticationScheme.MT_PROTECTED, new com.netflix.msl.e.MasterTokenProtectedAuthFactory(authUtils, new AuthHelper()));
        entityAuthFactories.put(com.netflix.msl.e.ClientEntityAuthenticationScheme.MIGRATION, new EsnMigrationAuthFactory(migratedEsn, masterToken));
        // Registered last, so a subclass scheme equal to MT_PROTECTED or MIGRATION would overwrite
        // that HashMap entry.
        entityAuthFactories.put(getEntityAuthScheme(), createEntityAuthFactory());
        Map keyxFactories = new HashMap<>();
        keyxFactories.put(com.netflix.msl.a.KeyExchangeScheme.WIDEVINE, new WidevineKeyExchangeFactory(this.mslClient.getDelegate()));
        // The options set holds only JSON as the encoder format.
        MslClientConfig config = MslClientConfig.builder().identity(identity).store(store).entityAuthFactories(entityAuthFactories).keyxFactories(keyxFactories).callbacks(this.mslClient.getCallbacks()).options(new HashSet<MslEncoderFormat>() {
            {
                add(MslEncoderFormat.JSON);
            }
        }).build();
        try {
            performMigration(userIdToken, config, lastUserId);
        } catch (IOException ioException) {
            // one retry after a network failure
            try {
                // Anything thrown by the retry, including a second IOException or an unchecked
                // exception, becomes EsnMigrationFailedException.
                performMigration(userIdToken, config, lastUserId);
            } catch (Throwable th) {
                throw new EsnMigrationFailedException();
            }
        } catch (MslException | MslErrorException e) {
            // Unchecked exceptions from the first attempt, other than those caught here, pass out
            // of migrate() unchanged.
            throw new EsnMigrationFailedException();
        }
        // Reached only when one of the attempts completed without throwing.
        this.mslClient.setMslStore(store);
    }
}
