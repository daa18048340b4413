package com.netflix.mediaclient.service.nrts

import com.netflix.mediaclient.service.nrts.impl.client.JsonConfig
import com.netflix.mediaclient.service.nrts.impl.client.Payload
import com.netflix.mediaclient.service.nrts.impl.client.SubscriptionRequest
import com.netflix.mediaclient.service.nrts.impl.client.Topic
import com.netflix.mediaclient.service.nrts.impl.event.SubscribeResponseData
import com.netflix.mediaclient.service.nrts.impl.event.SubscribeResponseHandler
import com.netflix.mediaclient.service.websocket.LocalWebsocketServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NrtsOverWebsocketTest {
    private val server = LocalWebsocketServer()
    private val received = LinkedBlockingQueue<String>()
    private val socket: WebSocket = OkHttpClient().newWebSocket(Request.Builder().url(server.url).build(),
        object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { received.add(text) }
        })

    @After
    fun tearDown() {
        socket.cancel()
        server.close()
    }

    private fun next(): String = received.poll(5, TimeUnit.SECONDS)!!

    private fun subscribe(operationId: String): SubscribeResponseData {
        val request = SubscriptionRequest(Payload(operationId, listOf(Topic("social.presence", JsonPrimitive("p1")))))
        socket.send(JsonConfig.create().encodeToString(request))
        var response: SubscribeResponseData? = null
        SubscribeResponseHandler({ response = it }, JSONObject(next()).toString()).handle()
        return response!!
    }

    @Test
    fun subscribesAndReceivesTopicData() {
        val (gwat, _) = server.issueAccessToken()
        socket.send(JSONObject().put("category", "ngpMsg").put("type", "auth").put("authToken", gwat).put("authTag", "tag").toString())
        assertEquals("Authentication success", JSONObject(next()).getString("msg"))

        val response = subscribe("O-1")
        assertEquals("O-1", response.operationId)
        assertTrue(response.topics.single().success)

        assertEquals(1, server.publish("social.presence", JSONObject().put("state", "online")))
        val data = JSONObject(next()).getJSONArray("messages").getJSONObject(0)
        assertEquals(response.topics.single().subscriptionId, data.getString("subscriptionId"))
        assertEquals("online", data.getJSONObject("payload").getString("state"))
    }

    @Test
    fun subscriptionWithoutAuthIsRefused() {
        assertEquals(false, subscribe("O-2").topics.single().success)
    }
}
