/*
 * Callers drive this class only through serve, which branches on each request's header. A
 * handshake stores the session crypto context and master token in fields, and every later data
 * reply is opened and sealed with them. So serve must see a handshake before any data request.
 * Data requests leave their decrypted payload and raw ciphertext in public fields for assertions.
 * The public tamper and errorCode fields let a test alter or replace the data replies.
 */
package com.netflix.msl;

import com.netflix.msl.d.MslControl.Message;
import com.netflix.msl.io.MslEncoderFormat;
import com.netflix.msl.io.MslObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.function.UnaryOperator;

/**
 * The server side of MSL for tests: answers a handshake (entity authentication data with a key
 * request) with a master token and session keys, and a message with an edge reply whose data is
 * "pong:" and the request payload.
 */
public final class MslTestPeer {
    /**
     * Fresh keys and token bytes come from this SecureRandom on each handshake.
     */
    private final SecureRandom random = new SecureRandom();
    private final String esn;
    /**
     * The session is replaced on each handshake, and data requests are opened with the latest one.
     */
    private com.netflix.msl.b.SessionCryptoContext session;
    public com.netflix.msl.i.MasterToken masterToken;
    /**
     * The payload and ciphertext fields hold values from the last data request; handshakeIdentity
     * holds the identity from the last handshake.
     */
    public byte[] receivedPayload;
    public byte[] receivedCiphertext;
    public String handshakeIdentity;
    /** Applied to each data reply (not to the handshake). */
    public UnaryOperator<byte[]> tamper = UnaryOperator.identity();
    /** When set, data messages are answered with this MSL error. */
    public Integer errorCode;

    public MslTestPeer(String esn) {
        this.esn = esn;
    }

    public byte[] serve(byte[] request) throws Exception {
        Message message = Message.parse(request);
        MslObject header = message.getHeader();
        long messageId = header.getLong("messageid");
        if (header.has("entityauthdata")) {
            // The identity is taken from the entity authentication data so tests can check who
            // connected.
            handshakeIdentity = header.getObject("entityauthdata").getObject("authdata").getString("identity");
            // The handshake uses a 16-byte encryption key and a 32-byte HMAC key, both random.
            byte[] encryptionKey = randomBytes(16);
            byte[] hmacKey = randomBytes(32);
            session = new com.netflix.msl.b.SessionCryptoContext(encryptionKey, hmacKey);
            long now = System.currentTimeMillis();
            // The two times passed are one hour and two hours after now.
            masterToken = new com.netflix.msl.i.MasterToken(randomBytes(32), esn, 7, 1, now + 3_600_000, now + 7_200_000);
            // The key data carries the same raw keys used for the session, so the client can build
            // a matching crypto context.
            MslObject keydata = new MslObject().put("license", randomBytes(8)).put("encryptionkey", encryptionKey).put("hmackey", hmacKey);
            MslObject keyResponse = new MslObject().put("mastertoken", masterToken.toMslObject()).put("scheme", "WIDEVINE").put("keydata", keydata);
            // Each reply's message id is the request's plus one. The handshake reply has an empty
            // payload, sealed under the new session.
            return Message.seal(new MslObject().put("messageid", messageId + 1).put("keyresponsedata", keyResponse),
                    new byte[0], session, MslEncoderFormat.JSON);
        }
        // The error code is checked only after the handshake branch, so handshakes are still
        // answered normally when it is set.
        if (errorCode != null) {
            return Message.sealError(new com.netflix.msl.d.ErrorHeader(messageId + 1, 1, errorCode, "MSL error", null), MslEncoderFormat.JSON);
        }
        // The raw ciphertext is the base64-decoded payload field of the request, kept before it is
        // opened.
        receivedCiphertext = Base64.getDecoder().decode(MslObject.parse(request).getString("payload"));
        receivedPayload = message.open(session);
        // For a payload "ping", data is the base64 encoding of "pong:ping".
        String data = Base64.getEncoder().encodeToString(("pong:" + new String(receivedPayload, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        // The edge body is a two-element JSON array: a version object, then a response with status
        // "200" and the base64 data.
        byte[] edge = ("[{\"edgemsl-version\":\"1\"},{\"headers\":{\"X-Netflix-TraceId\":\"t1\"},\"status\":\"200\",\"payload\":{\"data\":\"" + data + "\"}}]")
                .getBytes(StandardCharsets.UTF_8);
        // The tamper step runs on the already sealed bytes, so a test can change ciphertext or
        // framing after encryption.
        return tamper.apply(Message.seal(new MslObject().put("messageid", messageId + 1).put("mastertoken", masterToken.toMslObject())
                .put("encrypted", true), edge, session, MslEncoderFormat.JSON));
    }

    /**
     * The method returns n bytes from the shared SecureRandom.
     */
    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }
}
