// Stand-in for the MSL core library (written from its callers): MSL control, the client side of the
// MSL message exchange. A request message is {header, payload, signature}: the payload is encrypted
// with the session (or entity) crypto context when the message context asks for it, and the signature
// is an HMAC over header and payload. The response is verified before it is decrypted. Without a
// session that can encrypt, a key-exchange handshake (header only, key request data) comes first.
package com.netflix.msl.d;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslError;
import com.netflix.msl.MslException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.MslMasterTokenException;
import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.io.MslTransport;
import com.netflix.msl.io.Url;
import com.netflix.msl.io.MslObject;
import com.netflix.msl.util.MslStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class MslControl {
    /** The channel of one exchange: the received message. */
    public static class MslChannel {
        public final MessageInputStream input;

        public MslChannel(final MessageInputStream input) { this.input = input; }
    }

    /** One encoded MSL message (or error), as sent on the wire. */
    public static final class Message {
        private final MslObject header;
        private final byte[] headerBytes;
        private final byte[] body;
        private final byte[] signature;
        private final ErrorHeader errorHeader;

        private Message(final MslObject header, final byte[] headerBytes, final byte[] body, final byte[] signature, final ErrorHeader errorHeader) {
            this.header = header;
            this.headerBytes = headerBytes;
            this.body = body;
            this.signature = signature;
            this.errorHeader = errorHeader;
        }

        public MslObject getHeader() { return header; }

        /** @return the error header, or null for a message. */
        public ErrorHeader getErrorHeader() { return errorHeader; }

        /** Encodes a message: the payload is encrypted if asked, then header and payload are signed. */
        public static byte[] seal(final MslObject header, final byte[] payload, final com.netflix.msl.b.CryptoContext cryptoContext,
                                  final com.netflix.msl.io.MslEncoderFormat format) throws MslCryptoException, MslEncodingException {
            try {
                final byte[] headerBytes = header.encode(format);
                final byte[] body = header.optBoolean("encrypted", false) ? cryptoContext.encrypt(payload) : payload;
                // Unlike MSL, whose message is a header followed by payload chunks that are each
                // signed on their own, this stub makes one signature over the header bytes and the
                // whole payload. A change to either part therefore fails the single check in
                // open().
                final byte[] signature = cryptoContext.sign(concat(headerBytes, body));
                return new MslObject().put("header", headerBytes).put("payload", body).put("signature", signature).encode(format);
            } catch (final MslEncoderException e) {
                throw new MslEncodingException(MslError.MESSAGE_FORMAT_ERROR, e);
            }
        }

        /** Encodes an error message. */
        public static byte[] sealError(final ErrorHeader error, final com.netflix.msl.io.MslEncoderFormat format) throws MslEncodingException {
            try {
                return new MslObject().put("errordata", error.toMslObject()).encode(format);
            } catch (final MslEncoderException e) {
                throw new MslEncodingException(MslError.MESSAGE_FORMAT_ERROR, e);
            }
        }

        public static Message parse(final byte[] encoded) throws MslEncodingException {
            try {
                final MslObject outer = MslObject.parse(encoded);
                if (outer.has("errordata")) return new Message(null, null, null, null, ErrorHeader.fromMslObject(outer.getObject("errordata")));
                final byte[] headerBytes = outer.getBytes("header");
                return new Message(MslObject.parse(headerBytes), headerBytes, outer.getBytes("payload"), outer.getBytes("signature"), null);
            } catch (final MslEncoderException e) {
                throw new MslEncodingException(MslError.MESSAGE_FORMAT_ERROR, e);
            }
        }

        /** Verifies the signature, then decrypts the payload. */
        public byte[] open(final com.netflix.msl.b.CryptoContext cryptoContext) throws MslCryptoException {
            if (!cryptoContext.verify(concat(headerBytes, body), signature))
                throw new MslCryptoException(MslError.MESSAGE_VERIFICATION_FAILED);
            return header.optBoolean("encrypted", false) ? cryptoContext.decrypt(body) : body;
        }

        private static byte[] concat(final byte[] a, final byte[] b) {
            final byte[] out = new byte[a.length + b.length];
            System.arraycopy(a, 0, out, 0, a.length);
            System.arraycopy(b, 0, out, a.length, b.length);
            return out;
        }
    }

    private static final long MAX_MESSAGE_ID = 9007199254740992L;
    private static final Object KEY_EXCHANGE = new Object();
    private final SecureRandom random = new SecureRandom();
    private final ExecutorService executor;

    /**
     * This stub's default pool is a cached pool with no upper bound on its number of daemon
     * threads, so each pending request can hold its own thread.
     */
    public MslControl() {
        this(Executors.newCachedThreadPool(r -> {
            final Thread t = new Thread(r, "MslControl");
            t.setDaemon(true);
            return t;
        }));
    }

    public MslControl(final ExecutorService executor) { this.executor = executor; }

    /** Sends the request of the message context over the transport and receives the response. */
    public Future<MslChannel> request(final com.netflix.msl.j.MslContext ctx, final MessageContext msgCtx, final MslTransport transport) {
        // Unlike MSL's MslControl, whose request takes a timeout that it applies to the
        // connection, this stub takes none. Its exchange never calls setTimeout on the transport,
        // so a request waits as long as the NetworkProvider's connection allows.
        return executor.submit(() -> exchange(ctx, msgCtx, transport));
    }

    /** The same over a plain MSL Url: each exchange opens a new connection. */
    public Future<MslChannel> request(final com.netflix.msl.j.MslContext ctx, final MessageContext msgCtx, final Url url) {
        return request(ctx, msgCtx, new MslTransport() {
            @Override public void setTimeout(final int timeout) { url.setTimeout(timeout); }

            @Override public Streams openStreams() throws IOException {
                final Url.Connection c = url.openConnection();
                return new Streams() {
                    @Override public OutputStream openOutput() throws IOException { return c.getOutputStream(); }

                    @Override public InputStream openInput() throws IOException { return c.getInputStream(); }
                };
            }
        });
    }

    public void shutdown() { executor.shutdownNow(); }

    /** The session (or entity) crypto context a request goes out with, and what authenticates it. */
    private static final class Auth {
        com.netflix.msl.i.MasterToken masterToken;
        com.netflix.msl.e.EntityAuthenticationData entityAuthData;
        com.netflix.msl.b.CryptoContext cryptoContext;
    }

    private MslChannel exchange(final com.netflix.msl.j.MslContext ctx, final MessageContext msgCtx, final MslTransport transport)
            throws MslException, IOException {
        if (ctx.getMslStore().getMasterToken() != null) return exchangeOnce(ctx, msgCtx, transport);
        // Without a master token, one message at a time makes the key exchange; the others then go with its master token.
        synchronized (KEY_EXCHANGE) {
            return exchangeOnce(ctx, msgCtx, transport);
        }
    }

    private MslChannel exchangeOnce(final com.netflix.msl.j.MslContext ctx, final MessageContext msgCtx, final MslTransport transport)
            throws MslException, IOException {
        final MslStore store = ctx.getMslStore();
        Auth auth = authenticate(ctx, store);
        final Set<com.netflix.msl.a.KeyRequestData> keyRequests = msgCtx.getKeyRequestData();
        if (msgCtx.isEncrypted() && !auth.cryptoContext.encrypts()) {
            if (keyRequests.isEmpty())
                throw new MslCryptoException(MslError.ENCRYPT_ERROR, "no session keys and no key request data");
            final MessageInputStream handshake = send(ctx, msgCtx, transport, auth, keyRequests, null, true);
            // An error header on the handshake is returned to the caller as it is. Unlike MSL's
            // MslControl, which can answer some error codes itself (re-authentication, key
            // exchange required) by sending a new message before giving up, this stub makes no
            // second attempt.
            if (handshake.getErrorHeader() != null) return new MslChannel(handshake);
            auth = authenticate(ctx, store);
            if (!auth.cryptoContext.encrypts()) throw new MslKeyExchangeException(MslError.KEYX_RESPONSE_MISSING);
        }
        final MessageOutputStream output = new MessageOutputStream();
        msgCtx.write(output);
        final long now = ctx.getTime();
        final boolean renew = auth.masterToken == null || auth.masterToken.isRenewable(now);
        return new MslChannel(send(ctx, msgCtx, transport, auth, renew ? keyRequests : java.util.Collections.emptySet(), output.toByteArray(), false));
    }

    private static Auth authenticate(final com.netflix.msl.j.MslContext ctx, final MslStore store) throws MslEntityAuthException, MslCryptoException {
        final Auth auth = new Auth();
        final com.netflix.msl.i.MasterToken masterToken = store.getMasterToken();
        final com.netflix.msl.b.CryptoContext session = masterToken == null ? null : store.getCryptoContext(masterToken);
        if (session != null && !masterToken.isExpired(ctx.getTime())) {
            auth.masterToken = masterToken;
            auth.cryptoContext = session;
            return auth;
        }
        auth.entityAuthData = ctx.getEntityAuthenticationData(null);
        if (auth.entityAuthData == null) throw new MslEntityAuthException(MslError.NO_AUTHENTICATION);
        final com.netflix.msl.e.EntityAuthenticationFactory factory = ctx.getEntityAuthFactory(auth.entityAuthData.getScheme());
        if (factory == null) throw new MslEntityAuthException(MslError.ENTITYAUTH_SCHEME_NOT_SUPPORTED, String.valueOf(auth.entityAuthData.getScheme()));
        auth.cryptoContext = factory.getCryptoContext(ctx, auth.entityAuthData);
        return auth;
    }

    private MessageInputStream send(final com.netflix.msl.j.MslContext ctx, final MessageContext msgCtx, final MslTransport transport,
                               final Auth auth, final Set<com.netflix.msl.a.KeyRequestData> keyRequests, final byte[] payload,
                               final boolean handshake) throws MslException, IOException {
        final MslStore store = ctx.getMslStore();
        final long messageId = (random.nextLong() & Long.MAX_VALUE) % (MAX_MESSAGE_ID - 1);
        final MslObject header = new MslObject().put("messageid", messageId)
                .put("encrypted", !handshake && msgCtx.isEncrypted() && auth.cryptoContext.encrypts())
                .put("nonreplayable", msgCtx.isNonReplayable())
                .put("handshake", handshake);
        if (auth.masterToken != null) {
            header.put("mastertoken", auth.masterToken.toMslObject());
        } else {
            header.put("entityauthdata", auth.entityAuthData.toMslObject());
        }
        if (msgCtx.getRemoteEntityIdentity() != null) header.put("recipient", msgCtx.getRemoteEntityIdentity());
        final List<Object> requests = new ArrayList<>();
        for (final com.netflix.msl.a.KeyRequestData request : keyRequests) requests.add(request.toMslObject());
        if (!requests.isEmpty()) header.put("keyrequestdata", requests);
        final String userId = msgCtx.getUserId();
        final com.netflix.msl.i.UserIdToken userIdToken = userId == null || auth.masterToken == null ? null : store.getUserIdToken(userId);
        if (userIdToken != null && userIdToken.isBoundTo(auth.masterToken)) {
            header.put("useridtoken", userIdToken.toMslObject());
        } else if (!handshake) {
            final com.netflix.msl.f.UserAuthenticationData userAuthData = msgCtx.getUserAuthData(null, false, true);
            if (userAuthData != null) header.put("userauthdata", userAuthData.toMslObject());
        }
        // Unlike MSL, where service tokens are encrypted and signed with the crypto contexts the
        // message context names and can be bound to the master and user ID tokens, this stub puts
        // the raw bytes under each name in the header. It never calls getCryptoContexts().
        final MessageServiceTokenBuilder tokens = new MessageServiceTokenBuilder();
        msgCtx.updateServiceTokens(tokens, handshake);
        if (!tokens.getServiceTokens().isEmpty()) {
            final MslObject st = new MslObject();
            for (final java.util.Map.Entry<String, byte[]> e : tokens.getServiceTokens().entrySet()) st.put(e.getKey(), e.getValue());
            header.put("servicetokens", st);
        }
        final MessageDebugContext debug = msgCtx.getDebugContext();
        if (debug != null) debug.sentHeader(header);

        final byte[] request = Message.seal(header, payload == null ? new byte[0] : payload, auth.cryptoContext, ctx.getEncoderFormat());
        final MslTransport.Streams streams = transport.openStreams();
        try (OutputStream out = streams.openOutput()) {
            out.write(request);
        }
        final InputStream in = streams.openInput();
        final ByteArrayOutputStream received = new ByteArrayOutputStream();
        final byte[] buffer = new byte[16384];
        for (int n; (n = in.read(buffer)) != -1; ) received.write(buffer, 0, n);
        final int streamHash = in.hashCode();

        final Message response = Message.parse(received.toByteArray());
        // An error header stops the exchange here, with no retry and no change to the store. Only
        // the error's message ID is checked, and it may equal either the request's ID or that ID
        // plus one.
        if (response.getErrorHeader() != null) {
            if (response.getErrorHeader().getMessageId() != messageId + 1 && response.getErrorHeader().getMessageId() != messageId)
                throw new MslException(MslError.MESSAGE_ID_MISMATCH);
            return new MessageInputStream(null, response.getErrorHeader(), null, streamHash);
        }
        final MslObject rh = response.getHeader();
        if (debug != null) debug.receivedHeader(rh);
        try {
            if (rh.getLong("messageid") != messageId + 1) throw new MslException(MslError.MESSAGE_ID_MISMATCH).setMessageId(messageId);
            com.netflix.msl.b.CryptoContext responseContext = auth.cryptoContext;
            com.netflix.msl.i.MasterToken responseMasterToken = auth.masterToken;
            final MslObject keyResponse = rh.optObject("keyresponsedata");
            if (keyResponse != null) {
                final com.netflix.msl.a.KeyExchangeScheme scheme = schemeOf(keyResponse.getString("scheme"), keyRequests);
                final com.netflix.msl.a.KeyExchangeFactory factory = ctx.getKeyExchangeFactory(scheme);
                if (factory == null) throw new MslKeyExchangeException(MslError.DRM_KEY_EXCHANGE_FAILED, "no factory for " + scheme);
                responseMasterToken = com.netflix.msl.i.MasterToken.fromMslObject(keyResponse.getObject("mastertoken"));
                final com.netflix.msl.a.KeyResponseData responseData = factory.readResponseData(ctx, responseMasterToken, keyResponse.getObject("keydata"));
                com.netflix.msl.a.KeyRequestData matched = null;
                for (final com.netflix.msl.a.KeyRequestData r : keyRequests) if (r.getScheme() == scheme) matched = r;
                responseContext = factory.deriveCryptoContext(ctx, matched, responseData);
            } else if (rh.has("mastertoken")) {
                final com.netflix.msl.i.MasterToken mt = com.netflix.msl.i.MasterToken.fromMslObject(rh.getObject("mastertoken"));
                final com.netflix.msl.b.CryptoContext cc = store.getCryptoContext(mt);
                if (cc == null && !mt.equals(auth.masterToken)) throw new MslMasterTokenException(MslError.NO_AUTHENTICATION, mt.toString());
                if (cc != null) responseContext = cc;
                responseMasterToken = mt;
            }
            final byte[] body = response.open(responseContext);
            // A renewal is kept only while the store still holds that master token's serial number at an older sequence number.
            final com.netflix.msl.i.MasterToken stored = store.getMasterToken();
            if (keyResponse != null && (auth.masterToken == null || stored != null && stored.getSerialNumber() == responseMasterToken.getSerialNumber()
                    && stored.getSequenceNumber() < responseMasterToken.getSequenceNumber()))
                store.setCryptoContext(responseMasterToken, responseContext);
            final MslObject uit = rh.optObject("useridtoken");
            final com.netflix.msl.i.UserIdToken userToken = uit == null || userId == null ? null : com.netflix.msl.i.UserIdToken.fromMslObject(uit);
            if (userToken != null && userToken.isBoundTo(store.getMasterToken())) store.addUserIdToken(userId, userToken);
            return new MessageInputStream(body, null, response, streamHash);
        } catch (final MslEncoderException e) {
            throw new MslEncodingException(MslError.MESSAGE_FORMAT_ERROR, e).setMessageId(messageId);
        }
    }

    private static com.netflix.msl.a.KeyExchangeScheme schemeOf(final String name, final Set<com.netflix.msl.a.KeyRequestData> requests) throws MslKeyExchangeException {
        for (final com.netflix.msl.a.KeyRequestData r : requests) if (r.getScheme().getName().equals(name)) return r.getScheme();
        throw new MslKeyExchangeException(MslError.DRM_KEY_EXCHANGE_FAILED, "key response of scheme " + name + " answers no request");
    }
}
