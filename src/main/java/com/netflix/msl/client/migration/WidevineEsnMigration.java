/*
 * Supplies the WIDEVINE-scheme migration hooks. Entity auth data is built from the ESN provider
 * and a freshly requested key. The migration sends two pings through one requester, in a fixed
 * order.
 */
package com.netflix.msl.client.migration;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslClientConfig;
import com.netflix.msl.client.MslClientContext;
import com.netflix.msl.client.entityauth.EntityAuthDataFactory;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.transport.MslPingRequester;
import com.netflix.msl.client.util.EsnHolder;
import com.netflix.msl.e.WidevineAuthFactory;
import com.netflix.msl.i.UserIdToken;

import java.io.IOException;

public final class WidevineEsnMigration extends BaseEsnMigration {
    WidevineEsnMigration(MslClientContext mslClient) {
        super(mslClient);
    }

    @Override
    protected final com.netflix.msl.e.EntityAuthenticationFactory createEntityAuthFactory() {
        EsnHolder esn = new EsnHolder(this.mslClient.getEsnProvider().getEsn());
        return new WidevineAuthFactory(esn);
    }

    @Override
    protected final void performMigration(UserIdToken userIdToken, MslClientConfig config, String userId) throws MslErrorException, IOException, MslException {
        MslPingRequester requester = new MslPingRequester(this.mslClient);
        // The first ping carries no user authentication data. An exception here stops the sequence
        // before the second ping, and the base class's retry then repeats both pings.
        requester.ping(config, userId, null);
        // Unlike the other variants, the migration data uses the identity string from the config's
        // EntityIdentity rather than the ESN provider's current ESN.
        requester.ping(config, userId, new com.netflix.msl.f.UserIdTokenMigrationAuthenticationData(this.mslClient.getMslContext(), this.mslClient.getMslStore().getMasterToken(), userIdToken, config.getIdentity().getIdentity()));
    }

    @Override
    protected final com.netflix.msl.e.EntityAuthenticationScheme getEntityAuthScheme() {
        return com.netflix.msl.e.ClientEntityAuthenticationScheme.WIDEVINE;
    }

    @Override
    protected final com.netflix.msl.e.EntityAuthenticationData createEntityAuthData() throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        return EntityAuthDataFactory.forWidevine(this.mslClient.getEsnProvider(), this.mslClient.getKeyProvider().requestKey());
    }
}
