/*
 * Opens an OkHttp websocket to the URL from EndpointResolver, sending the device ESN, a fixed auth
 * mode and an Origin header. Its cookie jar attaches only the device id cookie. It also holds an
 * exponential backoff object built from fixed settings.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.net.TrafficStats
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.deviceauth.EndpointResolver
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.network.Backoff
import com.netflix.mediaclient.util.network.CookieValues
import com.netflix.mediaclient.util.network.ExponentialBackoff
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

internal class WebsocketConnector(
    private val context: Context,
    private val esn: String,
    private val userAgent: UserAgent
) {
    private val logTag = "nf_websocket_conn"

    private val originHeader = "Origin"
    private val esnHeader = "x-netflix-esn"
    private val authModeHeader = "x-netflix-ws-auth-mode"
    private val authMode = "delayedAuth"
    private val host = "push.media.example"

    private val initialBackoffMs = 1000
    private val jitter = 0.5
    private val multiplier = 2.0
    private val minBackoffMs = 60_000
    /**
     * These values are in milliseconds: 60_000 is one minute, and 15*60_000 is 900_000, which is
     * fifteen minutes.
     */
    private val maxBackoffMs = 15*60_000


    val backoff: Backoff = ExponentialBackoff(initialBackoffMs, jitter, multiplier,minBackoffMs,maxBackoffMs)

    class UserCookieJar(private val userAgent: UserAgent) : CookieJar {
        private fun buildCookie(name: String, value: String) =
            Cookie.Builder()
                .domain("media.example")
                .path("/")
                .name(name)
                .value(value)
                .httpOnly()
                .secure()
                .build()
        
        // Builds a fresh list for each request. The list holds the device id cookie when that id
        // is non-null and non-empty, and is otherwise empty, so no cookie is sent.
        override fun loadForRequest(httpUrl: HttpUrl): List<Cookie> {
            val cookies = mutableListOf<Cookie>()

            val nfvdid = CookieValues.getDeviceId()
            if (nfvdid != null && nfvdid.length > 0) {
                cookies.add(buildCookie("nfvdid", nfvdid))
            }

            return cookies
        }

        // Cookies from responses are not stored
        override fun saveFromResponse(httpUrl: HttpUrl, list: List<Cookie>) {
        }

        companion object {
            const val MAX_COOKIES = 8
        }
    }

    /**
     * Each call builds a new OkHttpClient and returns the WebSocket at once. OkHttp performs the
     * handshake in the background and reports the outcome to the listener.
     */
    fun connect(listener: WebSocketListener): WebSocket {
        val client = OkHttpClient().newBuilder()
            .cookieJar(UserCookieJar(userAgent))
            .build()

        val url = EndpointResolver.getWebsocketUrl(context)
        Log.d(logTag, "Creating websocket - connecting to WS host $url")

        // url!! throws NullPointerException when the resolver returns null, so connect fails
        // before any request is made.
        val request = Request.Builder()
            .url(url!!)
            .addHeader(originHeader, host)
            .addHeader(esnHeader, esn)
            .addHeader(authModeHeader, authMode)
            .build()

        // Tags socket traffic from this thread with 0 for Android's per-tag network statistics.
        TrafficStats.setThreadStatsTag(0)
        return client.newWebSocket(request, listener)
    }

}
