// Stand-in for the MSL core library (written from its callers): the MSL context: the local entity's
// authentication data, the token store, the entity-auth and key-exchange factories and the encoder format.
package com.netflix.msl.j;

import com.netflix.msl.io.MslEncoderFormat;
import com.netflix.msl.util.MslStore;

public abstract class MslContext {
    /** Why entity authentication data is asked for again. */
    public enum ReauthCode { ENTITY_REAUTHENTICATE, ENTITYDATA_REAUTHENTICATE }

    /** @param reauthCode null on first use. */
    public abstract com.netflix.msl.e.EntityAuthenticationData getEntityAuthenticationData(ReauthCode reauthCode);

    public abstract MslStore getMslStore();

    public abstract com.netflix.msl.e.EntityAuthenticationFactory getEntityAuthFactory(com.netflix.msl.e.EntityAuthenticationScheme scheme);

    public abstract com.netflix.msl.a.KeyExchangeFactory getKeyExchangeFactory(com.netflix.msl.a.KeyExchangeScheme scheme);

    public MslEncoderFormat getEncoderFormat() { return MslEncoderFormat.JSON; }

    public long getTime() { return System.currentTimeMillis(); }
}
