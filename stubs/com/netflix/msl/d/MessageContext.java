// Stand-in for the MSL core library (written from its callers): a message context: what one request
// needs (security flags, user, key requests, payload writer).
package com.netflix.msl.d;

import com.netflix.msl.MslException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.io.MslTransport;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public interface MessageContext {
    /** A user authentication scheme. */
    final class UserAuthenticationScheme {
        private final String name;

        public UserAuthenticationScheme(final String name) { this.name = name; }

        public String getName() { return name; }
    }

    /** Whether the message asks for tokens. */
    boolean isRequestingTokens();

    /** Whether the message must be encrypted. */
    boolean isEncrypted();

    /** Whether the message must be integrity protected. */
    boolean isIntegrityProtected();

    /** Whether the message must be non-replayable. */
    boolean isNonReplayable();

    /** The remote entity identity, or null. */
    String getRemoteEntityIdentity();

    /** The debug context, or null. */
    MessageDebugContext getDebugContext();

    /** The user ID, or null. */
    String getUserId();

    /** User authentication data for the scheme (null: any), or null. */
    com.netflix.msl.f.UserAuthenticationData getUserAuthData(UserAuthenticationScheme scheme, boolean renewable, boolean required);

    /** The user, or null. */
    com.netflix.msl.i.MslUser getUser();

    Set<com.netflix.msl.a.KeyRequestData> getKeyRequestData() throws MslKeyExchangeException;

    /** Lets the context add service tokens. */
    void updateServiceTokens(MessageServiceTokenBuilder builder, boolean handshake) throws MslException;

    /** Service token crypto contexts by name. */
    Map<String, com.netflix.msl.b.CryptoContext> getCryptoContexts();

    /** Hands over the response body. */
    void read(MslTransport transport, InputStream in);

    /** Writes the request payload. */
    void write(MessageOutputStream output) throws IOException;

    /** Whether entity authentication data goes with a master token only when renewing. */
    boolean isRestrictEntityauthdataWithMasterTokenToRenewal();

    /** Whether entity authentication data goes with a master token. */
    boolean isSendEntityauthdataWithMasterToken();
}
