/*
 * Holds the fixed settings for one outgoing client request and hands them to the message layer
 * through the MessageContext interface. Callers get a ClientRequestMessageContextBuilder from
 * builder(), set the values they need, and call build(). The private constructor then fills unset
 * security flags and the crypto-context map with defaults, and every field stays final afterwards.
 * Most interface methods return stored values. getKeyRequestData asks the supplied provider on
 * each call, write sends the stored payload, and the read, service-token and user hooks do nothing
 * or return null or false. equals, hashCode and toString all cover the same twelve fields.
 */
package com.netflix.msl.client;

import com.netflix.msl.MslException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.d.MessageServiceTokenBuilder;
import com.netflix.msl.io.MslTransport;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Instances can only be made through the builder, because the constructor is private; no field
 * changes after construction.
 */
public final class ClientRequestMessageContext implements com.netflix.msl.d.MessageContext {
    /** Whether the message is encrypted. */
    private final boolean encrypted;
    /** Whether the message is integrity protected. */
    private final boolean integrityProtected;
    /** Whether the message is non-replayable. */
    private final boolean nonReplayable;
    
    /** Whether entity authentication data should be sent with master tokens. */
    private final boolean sendEntityauthdataWithMasterToken;
    /** Whether sending entity authentication data with master tokens is restricted to renewal. */
    private final boolean restrictEntityauthdataWithMasterTokenToRenewal;

    /** The remote entity identity. */
    private final String remoteEntityIdentity;
    /** Debug context. */
    private final com.netflix.msl.d.MessageDebugContext debugContext;
    /** User ID. */
    private final String userId;
    
    /** User authentication data. May be null. */
    private final com.netflix.msl.f.UserAuthenticationData userAuthData;
    
    /** Payload. */
    private final byte[] payload;
    
    /** Key request data provider. */
    private final KeyRequestDataProvider keyRequestDataProvider;
    /** Service token crypto contexts. */
    private final Map<String, com.netflix.msl.b.CryptoContext> serviceTokenCryptoContexts;
    
    /**
     * Create a new client request message context.
     *
     * @param encrypted defaults to true if null.
     * @param integrityProtected defaults to true if null.
     * @param nonReplayable defaults to false if null.
     * @param userId user ID. May be null.
     * @param debugContext debug context. May be null.
     * @param userAuthData user authentication data. May be null.
     * @param payload the request payload. May be null.
     * @param remoteEntityIdentity the remote entity identity. May be null.
     * @param keyRequestDataProvider the key request data provider.
     * @param serviceTokenCryptoContexts service token crypto contexts. An
     *        empty map is used if null.
     * @param sendEntityauthdataWithMasterToken whether entity authentication
     *        data should be sent with master tokens.
     * @param restrictEntityauthdataWithMasterTokenToRenewal whether sending
     *        entity authentication data with master tokens is restricted to
     *        renewal.
     */
    private ClientRequestMessageContext(final Boolean encrypted,
            final Boolean integrityProtected, final Boolean nonReplayable,
            final String userId, final com.netflix.msl.d.MessageDebugContext debugContext,
            final com.netflix.msl.f.UserAuthenticationData userAuthData, final byte[] payload,
            final String remoteEntityIdentity,
            final KeyRequestDataProvider keyRequestDataProvider,
            final Map<String, com.netflix.msl.b.CryptoContext> serviceTokenCryptoContexts,
            final boolean sendEntityauthdataWithMasterToken,
            final boolean restrictEntityauthdataWithMasterTokenToRenewal)
    {
        // The flags are boxed Booleans so the builder can pass null for "unset": an unset
        // encrypted or integrityProtected becomes true, and an unset nonReplayable becomes false,
        // a distinction primitive booleans could not carry.
        this.encrypted = (encrypted != null) ? encrypted : true;
        this.integrityProtected = (integrityProtected != null) ? integrityProtected : true;
        this.nonReplayable = (nonReplayable != null) ? nonReplayable : false;
        this.userId = userId;
        this.debugContext = debugContext;
        this.userAuthData = userAuthData;
        this.payload = payload;
        this.remoteEntityIdentity = remoteEntityIdentity;
        this.keyRequestDataProvider = keyRequestDataProvider;
        this.sendEntityauthdataWithMasterToken = sendEntityauthdataWithMasterToken;
        this.restrictEntityauthdataWithMasterTokenToRenewal = restrictEntityauthdataWithMasterTokenToRenewal;
        // Collections.emptyMap is immutable, so when no map is given, callers of getCryptoContexts
        // cannot add entries to it. A supplied map is stored by reference, not copied, so later
        // changes to it show through this context.
        this.serviceTokenCryptoContexts = (serviceTokenCryptoContexts != null) ? serviceTokenCryptoContexts : Collections.emptyMap();
    }

    /**
     * Each call returns a fresh builder with every field unset, so builders are never shared
     * between requests.
     */
    public static ClientRequestMessageContextBuilder builder() {
        return new ClientRequestMessageContextBuilder();
    }

    /** Always false. */
    @Override
    public final boolean isRequestingTokens() {
        return false;
    }

    /** Whether the message is encrypted. */
    @Override
    public final boolean isEncrypted() {
        return encrypted;
    }

    /** Whether the message is integrity protected. */
    @Override
    public final boolean isIntegrityProtected() {
        return integrityProtected;
    }
    
    /** Whether the message is non-replayable. */
    @Override
    public final boolean isNonReplayable() {
        return nonReplayable;
    }
    
    /** The remote entity identity. */
    @Override
    @Nullable
    public final String getRemoteEntityIdentity() {
        return remoteEntityIdentity;
    }
    
    /** The debug context. */
    @Override
    public final com.netflix.msl.d.MessageDebugContext getDebugContext() {
        return debugContext;
    }

    /** The user ID. */
    @Override
    public final String getUserId() {
        return userId;
    }
    
    /**
     * The message argument is never consulted. For example, (null, false, true) returns the stored
     * data, which may itself be null, while any non-null scheme, or handshake false, yields null.
     */
    @Override
    public final com.netflix.msl.f.UserAuthenticationData getUserAuthData(final com.netflix.msl.d.MessageContext.UserAuthenticationScheme scheme, final boolean message, final boolean handshake) {
        if (scheme != null || !handshake) return null;
        
        // User authentication data is only provided when no scheme is given
        // and the handshake flag is set.
        return userAuthData;
    }
    
    /**
     * Always null: the context holds a user ID string and optional authentication data, but no
     * user object.
     */
    @Override
    public final com.netflix.msl.i.MslUser getUser() {
        return null;
    }

    /** The key request data from the provider, or an empty set if there is none. */
    @Override
    public final Set<com.netflix.msl.a.KeyRequestData> getKeyRequestData() throws MslKeyExchangeException {
        // The provider is asked on every call rather than once, so successive calls may yield
        // different data. Collections.singleton and Collections.emptySet both return immutable
        // sets, so callers cannot add to the result.
        final com.netflix.msl.a.KeyRequestData requestData = keyRequestDataProvider.getKeyRequestData();
        return (requestData != null) ? Collections.singleton(requestData) : Collections.emptySet();
    }
    
    /**
     * Leaves the token builder untouched, so this context adds, changes or removes no service
     * tokens, whatever the handshake flag.
     */
    @Override
    public final void updateServiceTokens(final MessageServiceTokenBuilder tokenBuilder, final boolean handshake) throws MslException {
        // Do nothing.
    }
    
    /** The service token crypto contexts. */
    @Override
    public final Map<String, com.netflix.msl.b.CryptoContext> getCryptoContexts() {
        // Returns the stored map itself, which is either the map passed at construction or the
        // immutable empty map.
        return serviceTokenCryptoContexts;
    }

    /**
     * The response stream is not read here, so any data on it is left for the caller.
     */
    @Override
    public final void read(final MslTransport appCtx, final InputStream appIs) {
        // Do nothing.
    }
    
    /** Writes the payload, if any, and closes the output. */
    @Override
    public final void write(final com.netflix.msl.d.MessageOutputStream output) throws IOException {
        // When payload is null, nothing is written and the output is not closed. A non-null
        // payload, even an empty array, is written in one call and the stream is then closed, so
        // this method yields data only once per output.
        if (payload != null) {
            output.write(payload);
            output.close();
        }
    }
    
    /** Whether sending entity authentication data with master tokens is restricted to renewal. */
    @Override
    public final boolean isRestrictEntityauthdataWithMasterTokenToRenewal() {
        return restrictEntityauthdataWithMasterTokenToRenewal;
    }

    /** Whether entity authentication data should be sent with master tokens. */
    @Override
    public final boolean isSendEntityauthdataWithMasterToken() {
        return sendEntityauthdataWithMasterToken;
    }
    
    /**
     * <p>Test if an object is equal to this message context.</p>
     *
     * @param obj a reference object.
     * @return true if the object reference is equal to this object reference.
     */
    @Override
    public final boolean equals(final Object obj) {
        // Compares all twelve fields, so two contexts built from equal inputs are equal. The
        // payload is compared by content through Arrays.equals; the other objects use their own
        // equals, with null equal only to null. The instanceof test also rejects a null argument.
        if (obj == this) return true;
        if (!(obj instanceof ClientRequestMessageContext)) return false;
        final ClientRequestMessageContext that = (ClientRequestMessageContext)obj;
        if (this.isEncrypted() != that.isEncrypted()) return false;
        if (this.isIntegrityProtected() != that.isIntegrityProtected()) return false;
        if (this.isNonReplayable() != that.isNonReplayable()) return false;
        if (this.sendEntityauthdataWithMasterToken != that.sendEntityauthdataWithMasterToken) return false;
        if (this.restrictEntityauthdataWithMasterTokenToRenewal != that.restrictEntityauthdataWithMasterTokenToRenewal) return false;
        final String thisRemoteEntityIdentity = this.getRemoteEntityIdentity();
        final String thatRemoteEntityIdentity = that.getRemoteEntityIdentity();
        if (thisRemoteEntityIdentity == null ? thatRemoteEntityIdentity != null : !thisRemoteEntityIdentity.equals(thatRemoteEntityIdentity)) return false;
        final com.netflix.msl.d.MessageDebugContext thisDebugContext = this.getDebugContext();
        final com.netflix.msl.d.MessageDebugContext thatDebugContext = that.getDebugContext();
        if (thisDebugContext == null ? thatDebugContext != null : !thisDebugContext.equals(thatDebugContext)) return false;
        final String thisUserId = this.getUserId();
        final String thatUserId = that.getUserId();
        if (thisUserId == null ? thatUserId != null : !thisUserId.equals(thatUserId)) return false;
        final com.netflix.msl.f.UserAuthenticationData thisUserAuthData = this.userAuthData;
        final com.netflix.msl.f.UserAuthenticationData thatUserAuthData = that.userAuthData;
        if (thisUserAuthData == null ? thatUserAuthData != null : !thisUserAuthData.equals(thatUserAuthData)) return false;
        if (!Arrays.equals(this.payload, that.payload)) return false;
        final KeyRequestDataProvider thisKeyRequestDataProvider = this.keyRequestDataProvider;
        final KeyRequestDataProvider thatKeyRequestDataProvider = that.keyRequestDataProvider;
        if (thisKeyRequestDataProvider == null ? thatKeyRequestDataProvider != null : !thisKeyRequestDataProvider.equals(thatKeyRequestDataProvider)) return false;
        final Map<String, com.netflix.msl.b.CryptoContext> thisServiceTokenCryptoContexts = this.serviceTokenCryptoContexts;
        final Map<String, com.netflix.msl.b.CryptoContext> thatServiceTokenCryptoContexts = that.serviceTokenCryptoContexts;
        if (thisServiceTokenCryptoContexts == null ? thatServiceTokenCryptoContexts != null : !thisServiceTokenCryptoContexts.equals(thatServiceTokenCryptoContexts)) return false;
        return true;
    }

    /**
     * Uses the same fields as equals, so equal contexts hash alike. A trace with encrypted true,
     * integrityProtected true and nonReplayable false gives 1*59+79=138, then 138*59+79=8221, then
     * 8221*59+97=485136; later terms keep multiplying and wrap on int overflow. A null reference
     * adds 43, and a null payload adds 0 from Arrays.hashCode.
     */
    @Override
    public final int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isEncrypted() ? 79 : 97);
        result = result * PRIME + (this.isIntegrityProtected() ? 79 : 97);
        result = result * PRIME + (this.isNonReplayable() ? 79 : 97);
        result = result * PRIME + (this.sendEntityauthdataWithMasterToken ? 79 : 97);
        result = result * PRIME + (this.restrictEntityauthdataWithMasterTokenToRenewal ? 79 : 97);
        final String thisRemoteEntityIdentity = this.getRemoteEntityIdentity();
        result = result * PRIME + (thisRemoteEntityIdentity == null ? 43 : thisRemoteEntityIdentity.hashCode());
        final com.netflix.msl.d.MessageDebugContext thisDebugContext = this.getDebugContext();
        result = result * PRIME + (thisDebugContext == null ? 43 : thisDebugContext.hashCode());
        final String thisUserId = this.getUserId();
        result = result * PRIME + (thisUserId == null ? 43 : thisUserId.hashCode());
        final com.netflix.msl.f.UserAuthenticationData thisUserAuthData = this.userAuthData;
        result = result * PRIME + (thisUserAuthData == null ? 43 : thisUserAuthData.hashCode());
        result = result * PRIME + Arrays.hashCode(this.payload);
        final KeyRequestDataProvider thisKeyRequestDataProvider = this.keyRequestDataProvider;
        result = result * PRIME + (thisKeyRequestDataProvider == null ? 43 : thisKeyRequestDataProvider.hashCode());
        final Map<String, com.netflix.msl.b.CryptoContext> thisServiceTokenCryptoContexts = this.serviceTokenCryptoContexts;
        result = result * PRIME + (thisServiceTokenCryptoContexts == null ? 43 : thisServiceTokenCryptoContexts.hashCode());
        return result;
    }

    /**
     * Prints every field, including each payload byte through Arrays.toString, so a large payload
     * yields a long string; nested objects appear through their own toString.
     */
    @Override
    public final String toString() {
        return "ClientRequestMessageContext(encrypted=" + this.isEncrypted()
                + ", integrityProtected=" + this.isIntegrityProtected()
                + ", nonReplayable=" + this.isNonReplayable()
                + ", sendEntityauthdataWithMasterToken=" + this.sendEntityauthdataWithMasterToken
                + ", restrictEntityauthdataWithMasterTokenToRenewal=" + this.restrictEntityauthdataWithMasterTokenToRenewal
                + ", remoteEntityIdentity=" + this.getRemoteEntityIdentity()
                + ", debugContext=" + this.getDebugContext()
                + ", userId=" + this.getUserId()
                + ", userAuthData=" + this.userAuthData
                + ", payload=" + Arrays.toString(this.payload)
                + ", keyRequestDataProvider=" + this.keyRequestDataProvider
                + ", serviceTokenCryptoContexts=" + this.serviceTokenCryptoContexts + ")";
    }

    /**
     * Mutable holder of pending values; nothing is checked until build. encrypted,
     * integrityProtected, remoteEntityIdentity and serviceTokenCryptoContexts have no setter here,
     * so build passes them as null and the constructor defaults apply.
     */
    public static class ClientRequestMessageContextBuilder {
        private Boolean integrityProtected;
        /**
         * Unlike the boxed flags, these primitive booleans default to false and have no unset
         * state.
         */
        private boolean restrictEntityauthdataWithMasterTokenToRenewal;
        private String userId;
        private String remoteEntityIdentity;
        private Boolean nonReplayable;
        private byte[] payload;
        private boolean sendEntityauthdataWithMasterToken;
        private Map<String, com.netflix.msl.b.CryptoContext> serviceTokenCryptoContexts;
        private Boolean encrypted;
        private com.netflix.msl.d.MessageDebugContext debugContext;
        private com.netflix.msl.f.UserAuthenticationData userAuthData;
        private KeyRequestDataProvider keyRequestDataProvider;

        /**
         * Package-private, so code outside com.netflix.msl.client reaches the builder only through
         * ClientRequestMessageContext.builder().
         */
        ClientRequestMessageContextBuilder() {}

        public ClientRequestMessageContextBuilder sendEntityauthdataWithMasterToken(boolean sendEntityauthdataWithMasterToken) {
            this.sendEntityauthdataWithMasterToken = sendEntityauthdataWithMasterToken;
            return this;
        }

        /**
         * Stores the array reference, so later edits to the array, before or after build, change
         * what write sends.
         */
        public ClientRequestMessageContextBuilder payload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        public ClientRequestMessageContextBuilder keyRequestDataProvider(KeyRequestDataProvider keyRequestDataProvider) {
            this.keyRequestDataProvider = keyRequestDataProvider;
            return this;
        }

        public ClientRequestMessageContextBuilder debugContext(com.netflix.msl.d.MessageDebugContext debugContext) {
            this.debugContext = debugContext;
            return this;
        }

        public ClientRequestMessageContextBuilder userAuthData(com.netflix.msl.f.UserAuthenticationData userAuthData) {
            this.userAuthData = userAuthData;
            return this;
        }

        public ClientRequestMessageContextBuilder restrictEntityauthdataWithMasterTokenToRenewal(boolean restrictEntityauthdataWithMasterTokenToRenewal) {
            this.restrictEntityauthdataWithMasterTokenToRenewal = restrictEntityauthdataWithMasterTokenToRenewal;
            return this;
        }

        /**
         * Takes a boxed Boolean, so passing null, like never calling this, leaves the false
         * default.
         */
        public ClientRequestMessageContextBuilder nonReplayable(Boolean nonReplayable) {
            this.nonReplayable = nonReplayable;
            return this;
        }

        public ClientRequestMessageContextBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new context from the current values, and
         * contexts built earlier share the same payload array and map references.
         */
        public ClientRequestMessageContext build() {
            return new ClientRequestMessageContext(encrypted, integrityProtected, nonReplayable, userId, debugContext,
                    userAuthData, payload, remoteEntityIdentity, keyRequestDataProvider, serviceTokenCryptoContexts,
                    sendEntityauthdataWithMasterToken, restrictEntityauthdataWithMasterTokenToRenewal);
        }

        @Override
        public String toString() {
            return "ClientRequestMessageContext.ClientRequestMessageContextBuilder(encrypted=" + encrypted
                    + ", integrityProtected=" + integrityProtected + ", nonReplayable=" + nonReplayable
                    + ", userId=" + userId + ", debugContext=" + debugContext + ", userAuthData=" + userAuthData
                    + ", payload=" + Arrays.toString(payload) + ", remoteEntityIdentity=" + remoteEntityIdentity
                    + ", keyRequestDataProvider=" + keyRequestDataProvider
                    + ", serviceTokenCryptoContexts=" + serviceTokenCryptoContexts
                    + ", sendEntityauthdataWithMasterToken=" + sendEntityauthdataWithMasterToken
                    + ", restrictEntityauthdataWithMasterTokenToRenewal=" + restrictEntityauthdataWithMasterTokenToRenewal + ")";
        }
    }
}
