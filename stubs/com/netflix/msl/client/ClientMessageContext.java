// Stand-in for the MSL client library (written from its callers): the message context of a request made
// through a ClientContext (logging): payload, security flags and user authentication data.
package com.netflix.msl.client;

import com.netflix.msl.d.MessageOutputStream;
import com.netflix.msl.d.MessageServiceTokenBuilder;
import com.netflix.msl.io.MslTransport;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A message context built by its builder. The only values that vary are the payload, the encrypted
 * and integrity-protected flags (true unless set false) and user authentication data, which is the
 * user data if set and otherwise the entity data. That data is returned only for a null scheme
 * with required true. The other callbacks give fixed answers, read ignores the reply, and write
 * sends any payload and then closes the stream.
 */
public final class ClientMessageContext implements com.netflix.msl.d.MessageContext {
    private final com.netflix.msl.f.UserAuthenticationData userAuthData;
    private final byte[] payload;
    private final String tag;
    private final boolean encrypted;
    private final boolean integrityProtected;

    private ClientMessageContext(final Builder b) {
        this.userAuthData = b.userAuthData != null ? b.userAuthData : b.entityAuthData;
        this.payload = b.payload;
        this.tag = b.tag;
        this.encrypted = b.encrypted;
        this.integrityProtected = b.integrityProtected;
    }

    public static Builder builder() { return new Builder(); }

    public String getTag() { return tag; }

    @Override public boolean isRequestingTokens() { return false; }

    @Override public boolean isEncrypted() { return encrypted; }

    @Override public boolean isIntegrityProtected() { return integrityProtected; }

    @Override public boolean isNonReplayable() { return false; }

    @Override public String getRemoteEntityIdentity() { return null; }

    @Override public com.netflix.msl.d.MessageDebugContext getDebugContext() { return null; }

    @Override public String getUserId() { return null; }

    @Override
    public com.netflix.msl.f.UserAuthenticationData getUserAuthData(final UserAuthenticationScheme scheme, final boolean renewable, final boolean required) {
        return scheme == null && required ? userAuthData : null;
    }

    @Override public com.netflix.msl.i.MslUser getUser() { return null; }

    @Override public Set<com.netflix.msl.a.KeyRequestData> getKeyRequestData() { return Collections.emptySet(); }

    @Override public void updateServiceTokens(final MessageServiceTokenBuilder builder, final boolean handshake) {}

    @Override public Map<String, com.netflix.msl.b.CryptoContext> getCryptoContexts() { return Collections.emptyMap(); }

    @Override public void read(final MslTransport transport, final InputStream in) {}

    @Override
    public void write(final MessageOutputStream output) throws IOException {
        if (payload != null) output.write(payload);
        output.close();
    }

    @Override public boolean isRestrictEntityauthdataWithMasterTokenToRenewal() { return false; }

    @Override public boolean isSendEntityauthdataWithMasterToken() { return false; }

    public static final class Builder {
        private com.netflix.msl.f.UserAuthenticationData entityAuthData;
        private com.netflix.msl.f.UserAuthenticationData userAuthData;
        private ClientContext context;
        private byte[] payload;
        private String tag;
        private Boolean compressData;
        private boolean encrypted = true;
        private boolean integrityProtected = true;

        public Builder setEntityAuthData(final com.netflix.msl.f.UserAuthenticationData data) { this.entityAuthData = data; return this; }

        public Builder setContext(final ClientContext context) { this.context = context; return this; }

        public Builder setPayload(final byte[] payload) { this.payload = payload; return this; }

        public Builder setTag(final String tag) { this.tag = tag; return this; }

        public Builder setCompressData(final Boolean compressData) { this.compressData = compressData; return this; }

        public Builder setUserAuthData(final com.netflix.msl.f.UserAuthenticationData data) { this.userAuthData = data; return this; }

        public Builder setEncrypted(final boolean encrypted) { this.encrypted = encrypted; return this; }

        public Builder setIntegrityProtected(final boolean integrityProtected) { this.integrityProtected = integrityProtected; return this; }

        public ClientMessageContext build() { return new ClientMessageContext(this); }
    }
}
