/*
 * Holds one optional websocket client for a service agent and exposes it through
 * SocketStateSource. createClient builds the client from the device's ESN, the user and MSL
 * agents, and a shared listener group. startClient starts the client, and state and send pass
 * through to it. Until createClient has run, startClient does nothing, state reports CLOSED and
 * send returns false, so createClient must come first.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.HandlerProvider
import com.netflix.nfgsdk.internal.PlatformClientContext

abstract class BaseWebsocketAgent(
    context: PlatformClientContext,
    platformClientVersions: MutableList<String>,
    clLogger: ClLogger
) : ServiceAgent(context, platformClientVersions, clLogger),
    SocketStateSource {

    private var client: WebsocketClient? = null
    private val listeners = CompositeWebsocketListener()

    fun startClient() {
        client?.start()
    }

    override fun addListener(listener: WebsocketListener) {
        listeners.add(listener)
    }

    fun createClient(){
        val appContext = clientContext.getAndroidContext()
        val looper = HandlerProvider.handler
        // Each agent is looked up by its name string and then cast, and a cast throws if that name
        // is not registered as the expected type.
        val esn = (agentRepository.getAgent("DeviceAuthAgent") as DeviceAuthAgent).getEsnProvider().getEsn()
        val userAgent = agentRepository.getAgent("UserAgent") as UserAgent
        val mslAgent = agentRepository.getAgent("MSLAgent") as MSLAgent
        client = WebsocketClientFactory.create(appContext, looper, esn, userAgent,mslAgent, dependencies, listeners)
    }

    override fun state() : SocketStateSource.State {
        return client?.state() ?: SocketStateSource.State.CLOSED
    }

    override fun send(message : String) : Boolean {
        return client?.send(message) ?: false
    }
}
