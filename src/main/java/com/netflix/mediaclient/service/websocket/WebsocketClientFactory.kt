/*
 * Builds a websocket client. create registers an app-visibility monitor with the Application and
 * resolves the websocket address. It then builds a WebsocketBridgeImpl with a lifecycle monitor
 * over that visibility and a connection policy over the listener. The client it returns is an
 * anonymous WebsocketClient that keeps no state of its own: each of its three calls forwards to
 * the bridge.
 */
package com.netflix.mediaclient.service.websocket

import android.app.Application
import android.content.Context
import android.os.Handler
import com.netflix.mediaclient.android.app.AppLifecycleMonitor
import com.netflix.mediaclient.android.app.AppVisibilityMonitor
import com.netflix.mediaclient.service.deviceauth.EndpointResolver
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Builds the websocket client of the websocket agent: a [WebsocketBridgeImpl] to the configured
 * websocket address, handing socket events to [listeners].
 */
object WebsocketClientFactory {
    @JvmStatic
    fun create(
        context: Context,
        handler: Handler,
        esn: String,
        userAgent: UserAgent,
        mslAgent: MSLAgent,
        dependencies: List<String>,
        listeners: WebsocketListener
    ): WebsocketClient {
        val visibility = AppVisibilityMonitor()
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(visibility)
        // requireNotNull throws IllegalArgumentException when no address resolves, so create fails
        // before a bridge is built.
        val url = requireNotNull(EndpointResolver.getWebsocketUrl(context)) { "no websocket address configured" }
        val bridge = WebsocketBridgeImpl(context, handler, url, userAgent, mslAgent, AppLifecycleMonitor(visibility),
            ListenerConnectionPolicy(listeners))
        return object : WebsocketClient {
            override fun start() = bridge.start()

            override fun state(): SocketStateSource.State = bridge.messageCounter()

            override fun send(message: String): Boolean = bridge.sendMessage(message)
        }
    }
}
