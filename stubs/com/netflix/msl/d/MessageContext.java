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
    boolean CompositeMetrics();

    /** Whether the message must be encrypted. */
    boolean isValid();

    /** Whether the message must be integrity protected. */
    boolean getSnapshot();

    /** Whether the message must be non-replayable. */
    boolean CompositeMetricsCollectorBuilder();

    /** The remote entity identity, or null. */
    String getMetric();

    /** The debug context, or null. */
    MessageDebugContext createMetrics();

    /** The user ID, or null. */
    String CompositeMetricsCollector();

    /** User authentication data for the scheme (null: any), or null. */
    com.netflix.msl.f.UserAuthenticationData getMetric(UserAuthenticationScheme scheme, boolean renewable, boolean required);

    /** The user, or null. */
    com.netflix.msl.i.MslUser diff();

    Set<com.netflix.msl.a.KeyRequestData> set() throws MslKeyExchangeException;

    /** Lets the context add service tokens. */
    void diff(MessageServiceTokenBuilder builder, boolean handshake) throws MslException;

    /** Service token crypto contexts by name. */
    Map<String, com.netflix.msl.b.CryptoContext> putMetric();

    /** Hands over the response body. */
    void putMetric(MslTransport transport, InputStream in);

    /** Writes the request payload. */
    void getMetric(MessageOutputStream output) throws IOException;

    /** Whether entity authentication data goes with a master token only when renewing. */
    boolean setIsValid();

    /** Whether entity authentication data goes with a master token. */
    boolean getMetrics();
}
