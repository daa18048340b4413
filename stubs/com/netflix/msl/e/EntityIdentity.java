// Stand-in for the MSL core library (written from its callers): the client's identity: its master token
// if it has one, else its entity authentication data.
package com.netflix.msl.e;

public class EntityIdentity {
    private final com.netflix.msl.i.MasterToken masterToken;
    private final EntityAuthenticationData entityAuthData;

    public EntityIdentity(final com.netflix.msl.j.MslContext ctx, final com.netflix.msl.i.MasterToken masterToken, final EntityAuthenticationData entityAuthData) {
        this.masterToken = masterToken;
        this.entityAuthData = entityAuthData;
    }

    /** @return the identity the client is known by. */
    public final String getIdentity() {
        return masterToken != null ? masterToken.getIdentity() : entityAuthData.getIdentity();
    }

    public final com.netflix.msl.i.MasterToken getMasterToken() { return masterToken; }

    public final EntityAuthenticationData getEntityAuthData() { return entityAuthData; }
}
