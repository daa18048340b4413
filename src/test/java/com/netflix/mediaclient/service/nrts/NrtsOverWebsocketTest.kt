/*
 * Runs NrtsImpl against a LocalWebsocketServer through an inner Socket that does the websocket
 * agent's part: it opens an OkHttp websocket to the URL EndpointResolver gives, authenticates with
 * a token the server issues, and reports Authenticated, Message or Closed events to the one
 * listener NrtsImpl adds. Tests start nrts, launch collectors on an IO scope, sleep 200 ms, then
 * open the socket and check subscription results and published data. The last test checks that a
 * subscription made while another thread holds the socket's monitor and reports a close does not
 * deadlock. tearDown cancels the scope, closes the server and clears the websocket address
 * property.
 */
package com.netflix.mediaclient.service.nrts

import com.netflix.mediaclient.service.deviceauth.EndpointResolver
import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.api.SubscribeRequest
import com.netflix.mediaclient.service.nrts.api.SubscriptionEvent
import com.netflix.mediaclient.service.nrts.impl.NrtsConfig
import com.netflix.mediaclient.service.nrts.impl.NrtsDependencies
import com.netflix.mediaclient.service.nrts.impl.NrtsImpl
import com.netflix.mediaclient.service.nrts.impl.PrimitiveParameters
import com.netflix.mediaclient.service.nrts.payload.JsonSubscriptionPayload
import com.netflix.mediaclient.service.nrts.topic.TopicEvent
import com.netflix.mediaclient.service.nrts.topic.TopicRequest
import com.netflix.mediaclient.service.nrts.topic.TopicResult
import com.netflix.mediaclient.service.websocket.LocalWebsocketServer
import com.netflix.mediaclient.service.websocket.WebsocketListener
import com.netflix.mediaclient.service.websocket.SocketStateSource
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NrtsOverWebsocketTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own started server, scope
     * and event queue.
     */
    private val server = LocalWebsocketServer.start()
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Filled by the collector in subscribesAndReceivesTopicData and read one event at a time by
     * next.
     */
    private val events = LinkedBlockingQueue<SubscriptionEvent>()

    /** The websocket agent's part: an authenticated socket to the server, events to its listener. */
    private inner class Socket : SocketStateSource, WebSocketListener() {
        // Only one listener is kept; a later addListener replaces the earlier one.
        var listener: WebsocketListener? = null
        var ws: WebSocket? = null
        // The URL comes from EndpointResolver for the application; the assertion fails the test if
        // none is set.
        fun open() { ws = OkHttpClient().newWebSocket(Request.Builder().url(EndpointResolver.getWebsocketUrl(RuntimeEnvironment.getApplication())!!).build(), this) }
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Only the first part of the issued pair, the access token, is sent.
            val (gwat, _) = server.issueAccessToken()
            // The auth message carries the category ngpMsg, the type auth, the issued token and a
            // fixed tag.
            webSocket.send(JSONObject().put("category", "ngpMsg").put("type", "auth").put("authToken", gwat).put("authTag", "t").toString())
        }
        override fun onMessage(webSocket: WebSocket, text: String) {
            // Only a reply whose msg is Authentication success becomes Authenticated; any other
            // text is passed on as a Message, and text that is not a JSON object makes JSONObject
            // throw.
            val auth = JSONObject(text).optString("msg") == "Authentication success"
            listener?.register(if (auth) SocketStateSource.Event.Authenticated else SocketStateSource.Event.Message(text))
        }
        // Any socket failure, including one after a server-side drop, is reported to the listener
        // as Closed.
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { listener?.register(SocketStateSource.Event.Closed) }
        // The state is always reported as CLOSED, whatever the socket is doing.
        override fun state() = SocketStateSource.State.CLOSED
        // send returns false until open has set ws.
        @Synchronized override fun send(message: String) = ws?.send(message) ?: false // the bridge sends under its monitor
        override fun addListener(listener: WebsocketListener) { this.listener = listener }
    }

    private val socket = Socket()
    /**
     * The socket is the only dependency NrtsImpl gets, and it runs in the scope cancelled by
     * tearDown.
     */
    private val nrts = NrtsImpl(object : NrtsDependencies { override fun websocket() = socket }, NrtsConfig(), scope)
    private val topic = NrtsTopic("social.presence", PrimitiveParameters("p1"))

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
        System.clearProperty(EndpointResolver.WEBSOCKET_ADDRESS_SETTING)
    }

    /**
     * Waits up to 5 seconds; a timeout gives null, and the assertion turns it into a failure.
     */
    private fun next(): SubscriptionEvent = events.poll(5, TimeUnit.SECONDS)!!

    /**
     * Expects Subscribed first, then a publish that the server counts as delivered to exactly one
     * connection, then a Received event whose payload state is returned.
     */
    private fun publishedState(): String {
        assertTrue(next() is SubscriptionEvent.Subscribed)
        assertEquals(1, server.publish("social.presence", JsonObject().apply { addProperty("state", "online") }))
        return (next() as SubscriptionEvent.Received).message.payload.getString("state")
    }

    @Test
    fun subscribesAndReceivesTopicData() {
        nrts.start()
        // The collector is launched before the socket opens, and the 200 ms sleep gives its
        // subscribe request time to register before authentication.
        scope.launch { nrts.response(SubscribeRequest(topic)).collect { events.add(it) } }
        Thread.sleep(200)
        socket.open()
        assertEquals("online", publishedState())
    }

    @Test
    fun topicSubscriberResubscribesAfterReconnect() {
        val results = LinkedBlockingQueue<TopicResult>()
        val data = LinkedBlockingQueue<TopicEvent>()
        nrts.start()
        scope.launch { nrts.subscriptionResults().collect { results.add(it) } }
        scope.launch { nrts.subscribe(TopicRequest("social.presence", JsonSubscriptionPayload(JSONObject().put("ucid", "u1")))).collect { data.add(it) } }
        Thread.sleep(200)
        // Two rounds: the second open, after the server dropped the connection, must bring a fresh
        // Success for the topic and its data again, which shows the subscription is sent anew.
        repeat(2) {
            socket.open()
            assertEquals("social.presence", (results.poll(5, TimeUnit.SECONDS) as TopicResult.Success).topic)
            server.publish("social.presence", JsonObject().apply { addProperty("state", "online") })
            val event = data.poll(5, TimeUnit.SECONDS) as TopicEvent.TopicData
            assertEquals("online", event.data().value().getString("state"))
            // The 200 ms wait lets nrts hear of the drop before the socket opens again.
            server.dropConnections()
            Thread.sleep(200)
        }
    }

    @Test
    fun aSubscriptionAddedWhileTheSocketReportsAnEventHoldingItsMonitorDoesNotDeadlock() {
        nrts.start()
        // Registering Authenticated directly marks the socket authenticated without opening it, so
        // the later subscription goes to send while ws is still null.
        nrts.register(SocketStateSource.Event.Authenticated)
        lateinit var adder: Thread
        // As the bridge: it reports the close holding its monitor, while a collector's subscription goes out on it.
        val closer = thread(isDaemon = true) {
            synchronized(socket) {
                // Started while the closer holds the socket's monitor; its send waits on that same
                // monitor, and the 500 ms timeout bounds its collect.
                adder = thread(isDaemon = true) { runBlocking { withTimeoutOrNull(500) { nrts.response(SubscribeRequest(topic)).collect() } } }
                Thread.sleep(200)
                // Reported still holding the monitor, after 200 ms that give the adder time to
                // reach send.
                nrts.register(SocketStateSource.Event.Closed)
            }
        }
        // Joins are bounded at 5 seconds each, and both threads are daemons, so a deadlock shows
        // as a live thread in the assertion instead of a hung run.
        closer.join(5_000)
        adder.join(5_000)
        assertFalse(closer.isAlive || adder.isAlive)
    }
}
