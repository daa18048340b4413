// Stand-in for the MSL client library (written from its callers): an MSL context assembled by a
// builder from the client identity, store, entity-auth and key-exchange factories and encoder formats.
package com.netflix.msl.client;

import com.netflix.msl.client.store.StoreCallbacks;
import com.netflix.msl.io.MslEncoderFormat;
import com.netflix.msl.util.MslStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * An MSL context made by its builder, which requires an identity and a store and defaults to empty
 * factory maps and no encoder options. Entity authentication data comes from the identity whatever
 * the reauth code. Factories are looked up by scheme, so an unknown scheme gives null. The format
 * is CBOR only when the options contain it, else JSON. withStore rebuilds through the builder,
 * keeping every other field.
 */
public class MslClientConfig extends com.netflix.msl.j.MslContext {
    private final com.netflix.msl.e.EntityIdentity identity;
    private final MslStore store;
    private final Map<com.netflix.msl.e.EntityAuthenticationScheme, com.netflix.msl.e.EntityAuthenticationFactory> entityAuthFactories;
    private final Map<com.netflix.msl.a.KeyExchangeScheme, com.netflix.msl.a.KeyExchangeFactory> keyxFactories;
    private final StoreCallbacks callbacks;
    private final Set<MslEncoderFormat> options;

    private MslClientConfig(final Builder b) {
        this.identity = b.identity;
        this.store = b.store;
        this.entityAuthFactories = b.entityAuthFactories;
        this.keyxFactories = b.keyxFactories;
        this.callbacks = b.callbacks;
        this.options = b.options;
    }

    public static Builder builder() { return new Builder(); }

    /** @return the client identity. */
    public final com.netflix.msl.e.EntityIdentity getIdentity() { return identity; }

    /** @return this context with another store. */
    public final MslClientConfig withStore(final MslStore store) {
        return builder().identity(identity).store(store).entityAuthFactories(entityAuthFactories).keyxFactories(keyxFactories)
                .callbacks(callbacks).options(options).build();
    }

    public final StoreCallbacks getCallbacks() { return callbacks; }

    @Override
    public com.netflix.msl.e.EntityAuthenticationData getEntityAuthenticationData(final ReauthCode reauthCode) { return identity.getEntityAuthData(); }

    @Override
    public MslStore getMslStore() { return store; }

    @Override
    public com.netflix.msl.e.EntityAuthenticationFactory getEntityAuthFactory(final com.netflix.msl.e.EntityAuthenticationScheme scheme) { return entityAuthFactories.get(scheme); }

    @Override
    public com.netflix.msl.a.KeyExchangeFactory getKeyExchangeFactory(final com.netflix.msl.a.KeyExchangeScheme scheme) { return keyxFactories.get(scheme); }

    /** CBOR when it is among the options, else JSON. */
    @Override
    public MslEncoderFormat getEncoderFormat() {
        return options.contains(MslEncoderFormat.CBOR) ? MslEncoderFormat.CBOR : MslEncoderFormat.JSON;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Builder {
        private com.netflix.msl.e.EntityIdentity identity;
        private MslStore store;
        private Map<com.netflix.msl.e.EntityAuthenticationScheme, com.netflix.msl.e.EntityAuthenticationFactory> entityAuthFactories = new HashMap<>();
        private Map<com.netflix.msl.a.KeyExchangeScheme, com.netflix.msl.a.KeyExchangeFactory> keyxFactories = new HashMap<>();
        private StoreCallbacks callbacks;
        private Set<MslEncoderFormat> options = Collections.emptySet();

        public Builder identity(final com.netflix.msl.e.EntityIdentity identity) { this.identity = identity; return this; }

        public Builder store(final MslStore store) { this.store = store; return this; }

        public Builder entityAuthFactories(final Map factories) { this.entityAuthFactories = factories; return this; }

        public Builder keyxFactories(final Map factories) { this.keyxFactories = factories; return this; }

        public Builder callbacks(final StoreCallbacks callbacks) { this.callbacks = callbacks; return this; }

        public Builder options(final Set<MslEncoderFormat> options) { this.options = options; return this; }

        public MslClientConfig build() {
            if (identity == null || store == null) throw new IllegalStateException("identity and store are required");
            return new MslClientConfig(this);
        }
    }
}
