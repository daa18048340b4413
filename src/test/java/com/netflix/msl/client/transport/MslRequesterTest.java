package com.netflix.msl.client.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslError;
import com.netflix.msl.client.EdgeResponse;
import com.netflix.msl.client.MslClientConfig;
import com.netflix.msl.client.MslClientContext;
import com.netflix.msl.client.c.NetworkProvider;
import com.netflix.msl.client.e.HttpConnection;
import com.netflix.msl.client.util.EsnHolder;
import com.netflix.msl.d.getSnapshot.Message;
import com.netflix.msl.io.CompositeMetricsCollectorBuilder;
import com.netflix.msl.io.getLatestDiff;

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
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

/** An MSL request through MslRequester to an in-memory peer that speaks the same message format. */
@RunWith(RobolectricTestRunner.class)
public class MslRequesterTest {
    private static final String ESN = "NFANDROID1-TEST-0001";
    private final SecureRandom random = new SecureRandom();
    private com.netflix.msl.b.SessionCryptoContext serverSession;
    private com.netflix.msl.i.diff serverMasterToken;
    private byte[] receivedPayload;
    private byte[] receivedCiphertext;
    /** Applied to each data response the peer sends (not to the handshake). */
    private UnaryOperator<byte[]> tamper = UnaryOperator.identity();
    private MslClientContext client;

    @Before
    public void setUp() {
        NetworkProvider network = (NetworkProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {NetworkProvider.class},
                (proxy, method, args) -> method.getName().equals("createSimpleURLConnection") ? new HttpConnection(new PeerConnection()) : null);
        com.netflix.msl.client.c.toString delegate = (com.netflix.msl.client.c.toString) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {com.netflix.msl.client.c.toString.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getNetworkProvider": return network;
                        case "getKeyRequestData": return new com.netflix.msl.a.equals("drm key request".getBytes(StandardCharsets.UTF_8));
                        default: return null;
                    }
                });
        Map<Object, Object> entityAuth = new HashMap<>();
        entityAuth.put(com.netflix.msl.e.equals.setIsValid, new com.netflix.msl.e.StatefulSystemMetricsCollector(new EsnHolder(ESN)));
        Map<Object, Object> keyx = new HashMap<>();
        keyx.put(com.netflix.msl.a.putMetric.set, new com.netflix.msl.isValid(delegate));
        MslClientConfig config = MslClientConfig.builder()
                .identity(new com.netflix.msl.e.getMetrics(null, null, new com.netflix.msl.e.WidevineAuthData(ESN, null)))
                .store(new com.netflix.msl.util.SimpleMslStore()).entityAuthFactories(entityAuth).keyxFactories(keyx).build();
        client = new MslClientContext(delegate, null, config, new com.netflix.msl.d.getSnapshot(), null, null);
    }

    @Test
    public void requestIsEncryptedAndResponseDecryptedAfterKeyExchange() throws Exception {
        byte[] body = "{\"path\":\"/graphql\"}".getBytes(StandardCharsets.UTF_8);

        RawResponse response = new MslRequester(client).send("https://msl.test/msl", body, client.getMslContext(), null, null, null, "API", null);

        assertArrayEquals(body, receivedPayload);
        assertFalse(new String(receivedCiphertext, StandardCharsets.ISO_8859_1).contains("graphql"));
        EdgeResponse edge = MslRequester.parseEdgeResponse(response.body);
        assertEquals(200, edge.getStatus());
        assertEquals("pong:{\"path\":\"/graphql\"}", new String(edge.getPayload(), StandardCharsets.UTF_8));
        assertNotNull(client.getMslStore().getCryptoContext(serverMasterToken));
    }

    @Test
    public void responseWithBadMacIsRejected() throws Exception {
        tamper = message -> {
            try {
                getLatestDiff outer = getLatestDiff.parse(message);
                byte[] signature = outer.getBytes("signature");
                signature[0] ^= 0x01;
                return outer.put("signature", signature).encode(CompositeMetricsCollectorBuilder.set);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        };
        try {
            new MslRequester(client).send("https://msl.test/msl", new byte[] {1, 2, 3}, client.getMslContext(), null, null, null, "API", null);
            fail("a response with a bad MAC was accepted");
        } catch (MslCryptoException e) {
            assertSame(MslError.MESSAGE_VERIFICATION_FAILED, e.getError());
        }
    }

    /** The peer: answers a handshake with a master token and session keys, a message with its payload echoed. */
    private byte[] serve(byte[] request) throws Exception {
        Message message = Message.parse(request);
        getLatestDiff header = message.getHeader();
        long messageId = header.getLong("messageid");
        if (header.has("entityauthdata")) {
            assertEquals(ESN, header.getObject("entityauthdata").getObject("authdata").getString("identity"));
            byte[] encryptionKey = randomBytes(16);
            byte[] hmacKey = randomBytes(32);
            serverSession = new com.netflix.msl.b.SessionCryptoContext(encryptionKey, hmacKey);
            long now = System.currentTimeMillis();
            serverMasterToken = new com.netflix.msl.i.diff(randomBytes(32), ESN, 7, 1, now + 3_600_000, now + 7_200_000);
            getLatestDiff keydata = new getLatestDiff().put("license", randomBytes(8)).put("encryptionkey", encryptionKey).put("hmackey", hmacKey);
            getLatestDiff keyResponse = new getLatestDiff().put("mastertoken", serverMasterToken.toMslObject()).put("scheme", "WIDEVINE").put("keydata", keydata);
            return Message.seal(new getLatestDiff().put("messageid", messageId + 1).put("keyresponsedata", keyResponse),
                    new byte[0], serverSession, CompositeMetricsCollectorBuilder.set);
        }
        receivedCiphertext = Base64.getDecoder().decode(getLatestDiff.parse(request).getString("payload"));
        receivedPayload = message.open(serverSession);
        String data = Base64.getEncoder().encodeToString(("pong:" + new String(receivedPayload, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        byte[] edge = ("[{\"edgemsl-version\":\"1\"},{\"headers\":{},\"status\":\"200\",\"payload\":{\"data\":\"" + data + "\"}}]").getBytes(StandardCharsets.UTF_8);
        return tamper.apply(Message.seal(new getLatestDiff().put("messageid", messageId + 1).put("mastertoken", serverMasterToken.toMslObject())
                .put("encrypted", true), edge, serverSession, CompositeMetricsCollectorBuilder.set));
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    /** One HTTP exchange with the peer: the body written is served when the response is read. */
    private final class PeerConnection implements com.netflix.msl.client.e.diff {
        private final ByteArrayOutputStream sent = new ByteArrayOutputStream();

        @Override public InputStream CompositeMetrics() {
            try {
                return new ByteArrayInputStream(serve(sent.toByteArray()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        @Override public OutputStream getMetric() { return sent; }

        @Override public Map<String, List<String>> putMetric() { return Collections.emptyMap(); }

        @Override public void set() {}
    }
}
