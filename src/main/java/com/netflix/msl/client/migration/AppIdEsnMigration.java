/*
 * Supplies the app-ID variant of the hooks that the base migrate() sequence calls. The entity auth
 * factory and entity auth data both come from the ESN provider. The migration itself is a single
 * ping carrying user-ID-token migration data, built from the current store's master token, the
 * given user ID token and the current ESN.
 */
package com.netflix.msl.client.migration;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslClientConfig;
import com.netflix.msl.client.MslClientContext;
import com.netflix.msl.client.entityauth.EntityAuthDataFactory;
import com.netflix.msl.client.transport.MslPingRequester;
import com.netflix.msl.client.util.EsnHolder;
import com.netflix.msl.e.AppIdAuthFactory;
import com.netflix.msl.i.UserIdToken;

import java.io.IOException;

final class AppIdEsnMigration extends BaseEsnMigration {
    AppIdEsnMigration(MslClientContext mslClient) {
        super(mslClient);
    }

    /**
     * Builds the factory that the config registers under the APPID scheme, wrapping the ESN as it
     * is read at call time.
     */
    @Override
    protected final com.netflix.msl.e.EntityAuthenticationFactory createEntityAuthFactory() {
        EsnHolder esn = new EsnHolder(this.mslClient.getEsnProvider().getEsn());
        return new AppIdAuthFactory(esn);
    }

    @Override
    protected final void performMigration(UserIdToken userIdToken, MslClientConfig config, String userId) throws MslErrorException, IOException, MslException {
        // The master token is read from the client's current store, not from the new store inside
        // config. An IOException thrown here makes the base class call this method once more.
        new MslPingRequester(this.mslClient).ping(config, userId, new com.netflix.msl.f.UserIdTokenMigrationAuthenticationData(this.mslClient.getMslContext(), this.mslClient.getMslStore().getMasterToken(), userIdToken, this.mslClient.getEsnProvider().getEsn()));
    }

    @Override
    protected final com.netflix.msl.e.EntityAuthenticationScheme getEntityAuthScheme() {
        return com.netflix.msl.e.ClientEntityAuthenticationScheme.APPID;
    }

    @Override
    protected final com.netflix.msl.e.EntityAuthenticationData createEntityAuthData() throws MslEntityAuthException, MslCryptoException {
        return EntityAuthDataFactory.forAppId(this.mslClient.getEsnProvider());
    }
}
