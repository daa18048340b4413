/*
 * Supplies the migration hooks for providers that use neither the Widevine nor the app-ID path. It
 * registers a NONE-scheme factory and builds NONE auth data from the provider's device type and a
 * key from the key provider. The migration is one ping carrying user-ID-token migration data with
 * the current store's master token and the current ESN.
 */
package com.netflix.msl.client.migration;

import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslClientConfig;
import com.netflix.msl.client.MslClientContext;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.transport.MslPingRequester;
import com.netflix.msl.client.util.EsnHolder;
import com.netflix.msl.e.NoneAuthData;
import com.netflix.msl.e.NoneAuthFactory;
import com.netflix.msl.i.UserIdToken;

import java.io.IOException;

final class DefaultEsnMigration extends BaseEsnMigration {
    DefaultEsnMigration(MslClientContext mslClient) {
        super(mslClient);
    }

    @Override
    protected final com.netflix.msl.e.EntityAuthenticationFactory createEntityAuthFactory() {
        EsnHolder esn = new EsnHolder(this.mslClient.getEsnProvider().getEsn());
        return new NoneAuthFactory(esn);
    }

    @Override
    protected final void performMigration(UserIdToken userIdToken, MslClientConfig config, String userId) throws MslErrorException, IOException, MslException {
        new MslPingRequester(this.mslClient).ping(config, userId, new com.netflix.msl.f.UserIdTokenMigrationAuthenticationData(this.mslClient.getMslContext(), this.mslClient.getMslStore().getMasterToken(), userIdToken, this.mslClient.getEsnProvider().getEsn()));
    }

    @Override
    protected final com.netflix.msl.e.EntityAuthenticationScheme getEntityAuthScheme() {
        return com.netflix.msl.e.EntityAuthenticationScheme.NONE;
    }

    @Override
    protected final com.netflix.msl.e.EntityAuthenticationData createEntityAuthData() throws KeyRequestFailedException {
        // requestKey() runs here, inside migrate() after the skip checks. Its
        // KeyRequestFailedException leaves migrate() directly rather than as a migration failure.
        return new NoneAuthData(this.mslClient.getEsnProvider().getEntityDevType(), this.mslClient.getKeyProvider().requestKey());
    }
}
