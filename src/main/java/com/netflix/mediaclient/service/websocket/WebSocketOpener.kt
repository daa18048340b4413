/*
 * Opens an OkHttp websocket to a fixed URL, sending the user agent's cookies with it. It also
 * exposes the connector's backoff, which paces reconnects. Each open call builds a new client and
 * a new socket.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.network.Backoff
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Opens the bridge's websocket to [wsUrl] with the user's cookies; its backoff paces reconnects.
 */
internal class WebSocketOpener(context: Context, private val wsUrl: String, private val userAgent: UserAgent) {
    /**
     * This connector is used here only for its backoff.
     */
    private val connector = WebsocketConnector(context, "", userAgent)

    fun backoff(): Backoff = connector.backoff

    fun open(listener: WebSocketListener): WebSocket {
        Log.d("nf_websocket_conn", "Opening websocket to $wsUrl")
        // Each open builds a fresh client that carries a cookie jar built over userAgent.
        val client = OkHttpClient.Builder().cookieJar(WebsocketConnector.UserCookieJar(userAgent)).build()
        return client.newWebSocket(Request.Builder().url(wsUrl).build(), listener)
    }
}
