/*
 * Runs an MSL client against an in-memory peer from start to finish. setUp builds a
 * MslClientContext whose delegate hands out a NetworkProvider, and every connection that provider
 * opens is a PeerConnection: it passes the bytes written to it to the peer and serves the peer's
 * reply back. Each test sends through MslRequester, then checks what the peer recorded (payload,
 * handshake identity, ciphertext), how the reply is parsed, and how a tampered signature or an
 * error reply comes out. The peer and the migrationRequested flag are instance fields, so each
 * test method starts with its own.
 */
package com.netflix.msl.client.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslError;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslTestPeer;
import com.netflix.msl.client.EdgeResponse;
import com.netflix.msl.client.MslClientConfig;
import com.netflix.msl.client.MslClientContext;
import com.netflix.msl.client.c.NetworkProvider;
import com.netflix.msl.client.e.HttpConnection;
import com.netflix.msl.client.util.EsnHolder;
import com.netflix.msl.io.MslEncoderFormat;
import com.netflix.msl.io.MslObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An MSL request through MslRequester to an in-memory MSL peer. */
@RunWith(RobolectricTestRunner.class)
public class MslRequesterTest {
    /**
     * The same ESN feeds the peer, the entity auth factory and the client identity, so the
     * handshake identity the peer records can be compared with it directly.
     */
    private static final String ESN = "NFANDROID1-TEST-0001";
    private final MslTestPeer peer = new MslTestPeer(ESN);
    private MslClientContext client;
    /**
     * Set only by the delegate proxy's requestEsnMigrationWhenPossible branch and read by the
     * migration test.
     */
    private boolean migrationRequested;

    @Before
    public void setUp() {
        // Only createSimpleURLConnection is answered, with a new PeerConnection on each call, so
        // every exchange gets an empty send buffer; all other methods return null.
        NetworkProvider network = (NetworkProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {NetworkProvider.class},
                (proxy, method, args) -> method.getName().equals("createSimpleURLConnection") ? new HttpConnection(new PeerConnection()) : null);
        com.netflix.msl.client.c.MslClientDelegate delegate = (com.netflix.msl.client.c.MslClientDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {com.netflix.msl.client.c.MslClientDelegate.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getNetworkProvider": return network;
                        // Fixed key request bytes are enough here, because the peer side of the
                        // key exchange is in-memory too.
                        case "getKeyRequestData": return new com.netflix.msl.a.WidevineKeyRequestData("drm key request".getBytes(StandardCharsets.UTF_8));
                        case "requestEsnMigrationWhenPossible": migrationRequested = true; return null;
                        default: return null;
                    }
                });
        // Both maps are keyed by scheme, so the config can look up the auth and key exchange
        // factory for the scheme in use.
        Map<Object, Object> entityAuth = new HashMap<>();
        entityAuth.put(com.netflix.msl.e.ClientEntityAuthenticationScheme.WIDEVINE, new com.netflix.msl.e.WidevineAuthFactory(new EsnHolder(ESN)));
        Map<Object, Object> keyx = new HashMap<>();
        keyx.put(com.netflix.msl.a.KeyExchangeScheme.WIDEVINE, new com.netflix.msl.WidevineKeyExchangeFactory(delegate));
        MslClientConfig config = MslClientConfig.builder()
                .identity(new com.netflix.msl.e.EntityIdentity(null, null, new com.netflix.msl.e.WidevineAuthData(ESN, null)))
                .store(new com.netflix.msl.util.SimpleMslStore()).entityAuthFactories(entityAuth).keyxFactories(keyx).build();
        client = new MslClientContext(delegate, null, config, new com.netflix.msl.d.MslControl(), null, null);
    }

    @Test
    public void requestIsEncryptedAndResponseDecryptedAfterKeyExchange() throws Exception {
        byte[] body = "{\"path\":\"/graphql\"}".getBytes(StandardCharsets.UTF_8);

        RawResponse response = new MslRequester(client).send("https://msl.test/msl", body, client.getMslContext(), null, null, null, "API", null);

        assertArrayEquals(body, peer.receivedPayload);
        assertEquals(ESN, peer.handshakeIdentity);
        // ISO_8859_1 maps each byte to exactly one char, so this finds the word only if the
        // plaintext appears byte for byte in what went over the wire.
        assertFalse(new String(peer.receivedCiphertext, StandardCharsets.ISO_8859_1).contains("graphql"));
        EdgeResponse edge = MslRequester.parseEdgeResponse(response.body);
        assertEquals(200, edge.getStatus());
        // The peer's reply is its received payload with a "pong:" prefix, so this also shows the
        // decrypted response body round-trips.
        assertEquals("pong:{\"path\":\"/graphql\"}", new String(edge.getPayload(), StandardCharsets.UTF_8));
        // After the exchange the client's store holds a crypto context for the master token the
        // peer issued, so the negotiated keys were kept.
        assertNotNull(client.getMslStore().getCryptoContext(peer.masterToken));
    }

    @Test
    public void responseWithBadMacIsRejected() throws Exception {
        // Rewrites the peer's outgoing message: it parses it, flips the lowest bit of the first
        // signature byte and re-encodes it as JSON, so only the MAC no longer matches.
        peer.tamper = message -> {
            try {
                MslObject outer = MslObject.parse(message);
                byte[] signature = outer.getBytes("signature");
                signature[0] ^= 0x01;
                return outer.put("signature", signature).encode(MslEncoderFormat.JSON);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        };
        try {
            new MslRequester(client).send("https://msl.test/msl", new byte[] {1, 2, 3}, client.getMslContext(), null, null, null, "API", null);
            // fail is inside the try, so it runs only if send returns normally.
            fail("a response with a bad MAC was accepted");
        } catch (MslCryptoException e) {
            assertSame(MslError.MESSAGE_VERIFICATION_FAILED, e.getError());
        }
    }

    @Test
    public void esnMigrationErrorFromPeerRequestsMigration() throws Exception {
        // Makes the peer answer with an error header carrying this internal code instead of a
        // response.
        peer.errorCode = 106046;
        try {
            new MslRequester(client).send("https://msl.test/msl", new byte[] {1}, client.getMslContext(), null, null, null, "API", null);
            fail("an MSL error reply was taken as a response");
        } catch (MslErrorException e) {
            assertEquals(106046, e.getErrorHeader().getInternalCode());
        }
        // The flag is set only through the delegate proxy, so this shows the requester reacted to
        // that error code by asking the delegate for a migration.
        assertTrue(migrationRequested);
    }

    /** One HTTP exchange with the peer: the body written is served when the response is read. */
    private final class PeerConnection implements com.netflix.msl.client.e.UrlConnection {
        /**
         * Holds everything the client writes; the peer sees it only when getInputStream is called,
         * so the request must be fully written before the response is read.
         */
        private final ByteArrayOutputStream sent = new ByteArrayOutputStream();

        @Override public InputStream getInputStream() {
            try {
                // Any exception from the peer becomes an AssertionError, which fails the test
                // instead of looking like a network error.
                return new ByteArrayInputStream(peer.serve(sent.toByteArray()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        @Override public OutputStream getOutputStream() { return sent; }

        /**
         * No headers are returned, so nothing in the exchange can depend on them.
         */
        @Override public Map<String, List<String>> getHeaderFields() { return Collections.emptyMap(); }

        @Override public void disconnect() {}
    }
}
