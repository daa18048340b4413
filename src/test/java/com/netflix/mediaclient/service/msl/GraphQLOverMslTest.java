/*
 * The first test runs a local JDK HttpServer whose /msl handler passes each request body to an
 * MslTestPeer for the test ESN and returns the peer's bytes. The client side is built in order:
 * CryptoManager for the ESN, an MslDelegate whose network provider points at that server, an
 * MslSession, and a Volley queue from RequestFactoryImpl. A GraphQLMSLVolleyRequest prepared by
 * the session is queued, the main looper is idled until onSuccess or onFailure records an outcome,
 * and the reply, the master token and its reload by a new session are checked. The second test
 * checks what CryptoManager's store can read back after init again.
 */
package com.netflix.mediaclient.service.msl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.netflix.android.volley.RequestQueue;
import com.netflix.android.volley.toolbox.HurlStack;
import com.netflix.android.volley.toolbox.BasicNetwork;
import com.netflix.android.volley.toolbox.NoCache;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.crypto.CryptoManager;
import com.netflix.mediaclient.net.RequestFactoryImpl;
import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider;
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest;
import com.netflix.msl.MslTestPeer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** A GraphQL request queued the way the network agent queues it, sent over MSL over HTTP to a local MSL peer. */
@RunWith(RobolectricTestRunner.class)
public class GraphQLOverMslTest {
    /**
     * One ESN feeds both the peer and the client's EsnProvider, so the two sides use the same
     * value.
     */
    private static final String ESN = "NFANDROID1-PRV-TEST";
    private final MslTestPeer peer = new MslTestPeer(ESN);
    private HttpServer server;
    /**
     * Every answer is fixed: the same ESN as current and original, PRV as device type, Widevine
     * entity auth on, no app id and so no app id provider.
     */
    private final EsnProvider esn = new EsnProvider() {
        @Override public String getEsn() { return ESN; }
        @Override public String getOriginalEsn() { return ESN; }
        @Override public String getEntityDevType() { return "PRV"; }
        @Override public boolean useWidevineEntityauth() { return true; }
        @Override public boolean useAppId() { return false; }
        @Override public com.netflix.msl.c.ClientAppIdProvider getClientAppIdProvider() { return null; }
    };

    @After
    public void tearDown() {
        // server is still null when only the store test ran.
        if (server != null) server.stop(0);
    }

    @Test
    public void graphQLRequestGoesOverMslAndItsReplyIsDelivered() throws Exception {
        // Port 0 lets the system choose a free port, read back below through getAddress, and a
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/msl", exchange -> {
            byte[] reply;
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                // The whole body is read before the peer sees it, so serve always gets a complete
                // message.
                in.transferTo(body);
                reply = peer.serve(body.toByteArray());
            } catch (Exception e) {
                // The handler may throw only IOException, so the peer's other exceptions are
                // wrapped.
                throw new java.io.IOException(e);
            }
            // The reply is complete before any header goes out, so its length is sent as a fixed
            // content length.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();

        Context context = ApplicationProvider.getApplicationContext();
        // init comes first because the delegate's persistence below is built on getStore().
        CryptoManager.INSTANCE.init(context, esn);
        RequestFactoryImpl requests = new RequestFactoryImpl(context);
        // The network provider gets the local base URL and the /api path, the persistence keeps
        // session state in CryptoManager's store, and the last argument supplies a fixed UTF-8
        // byte array.
        MslDelegate delegate = new MslDelegate(
                new MslNetworkProvider(context, requests, "http://localhost:" + server.getAddress().getPort(), "/api"),
                new PropertyStorePersistence(CryptoManager.INSTANCE.getStore()), () -> "drm key request".getBytes(StandardCharsets.UTF_8));
        MslSession session = new MslSession(delegate, esn, null, null);
        // NoCache with a BasicNetwork over HurlStack sends each request over HttpURLConnection
        // without reading any cached reply.
        RequestQueue queue = requests.newRequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), "msl");
        queue.start();

        // Slot 0 holds the success response and slot 1 the failure status; an array lets the
        // anonymous request write them.
        Object[] outcome = new Object[2];
        GraphQLMSLVolleyRequest request = new GraphQLMSLVolleyRequest() {
            // The JSON query is also the MSL payload, so the peer receives exactly this text.
            @Override public String getGraphQLQuery() { return "{\"id\":\"q1\"}"; }
            @Override protected String getMSLPayload() { return getGraphQLQuery(); }
            @Override public Object parseGraphQLResponse(Map<Object, Object> headers, String data) {
                // Joins the trace id header and the data with a bar; the assertion below expects
                // t1 as the trace id and the query echoed after pong:.
                return headers.get("X-Netflix-TraceId") + "|" + data;
            }
            @Override public void onSuccess(Object response) { outcome[0] = response; }
            @Override public void onFailure(Status status) { outcome[1] = status; }
        };
        // The session prepares the request before it is queued, so the request goes out with the
        // session's MSL state.
        session.prepareDataRequest(request);
        queue.add(request);
        long deadline = System.currentTimeMillis() + 10_000;
        // Callbacks arrive through the main looper, so it is idled every 10 ms until either slot
        // is set or 10 seconds pass.
        while (outcome[0] == null && outcome[1] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The queue is stopped before the assertions so its dispatch threads end even when an
        // assertion fails.
        queue.stop();

        assertNull(outcome[1]);
        assertEquals("t1|pong:{\"id\":\"q1\"}", outcome[0]);
        assertNotNull(session.getMslMasterToken());
        // the session is kept (encrypted) in the app's property store and found again after a restart
        assertEquals(session.getMslMasterToken(), new MslSession(delegate, esn, null, null).getMslMasterToken());
    }

    @Test
    public void storedValuesAreReadOnlyWithThisInstallsOwnKey() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        CryptoManager.INSTANCE.init(context, esn);
        CryptoManager.INSTANCE.getStore().setValue("token", "secret");
        // A second init must find the value written under the first.
        CryptoManager.INSTANCE.init(context, esn);
        assertEquals("secret", CryptoManager.INSTANCE.getStore().getValue("token"));
        // the preferences where this install's no-backup files are not (restored elsewhere): same package and ESN, no key
        for (File file : context.getNoBackupFilesDir().listFiles()) file.delete();
        CryptoManager.INSTANCE.init(context, esn);
        // With the no-backup files gone, the value written earlier can no longer be read and comes
        // back null.
        assertNull(CryptoManager.INSTANCE.getStore().getValue("token"));
    }
}
