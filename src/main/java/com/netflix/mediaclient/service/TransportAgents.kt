package com.netflix.mediaclient.service

import com.netflix.games.cl.ClLogger
import com.netflix.graphql.GraphQLClientFactory
import com.netflix.mediaclient.crypto.CryptoManager
import com.netflix.mediaclient.net.NetworkManager
import com.netflix.mediaclient.net.RequestFactoryImpl
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthProvider
import com.netflix.mediaclient.service.deviceauth.crypto.DrmErrorHandler
import com.netflix.mediaclient.service.deviceauth.drm.DrmErrorReporter
import com.netflix.mediaclient.service.deviceauth.drm.DrmManagerFactory
import com.netflix.mediaclient.service.error.crypto.CryptoErrorSource
import com.netflix.mediaclient.service.msl.MSLAgentImpl
import com.netflix.mediaclient.service.msl.MslDelegate
import com.netflix.mediaclient.service.msl.MslNetworkProvider
import com.netflix.mediaclient.service.msl.PropertyStorePersistence
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.mediaclient.service.network.NetworkAgentImpl
import com.netflix.mediaclient.service.nrts.impl.NrtsAgentFactory
import com.netflix.mediaclient.service.websocket.WebsocketAgent
import com.netflix.msl.client.token.TokenListener
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The platform's transport agents, each on the one before: DeviceAuthAgent (the device's ESN, the
 * start of the graph), MSLAgent (the MSL session for that ESN, sent to the server-address setting; the
 * device ID and SSO tokens that come in its replies go to the device-auth agent) and NetworkAgent (the request queue, and the GraphQL client at the endpoint of its
 * DeviceAuthEndpointRegistry, which is on the same setting). None of them needs the setting to start:
 * it is read when requests are sent.
 */
internal object TransportAgents {
    const val DEVICE_AUTH_AGENT = DeviceAuthProvider.AGENT_NAME
    const val MSL_AGENT = MSLAgentImpl.NAME
    const val NETWORK_AGENT = NetworkAgent.NAME

    fun create(clientContext: PlatformClientContext, clLogger: ClLogger): List<Agent> {
        val context = clientContext.context()
        val drmErrors = DrmErrorHandler(context, clLogger)
        val requests = RequestFactoryImpl(context)
        val deviceAuth = DeviceAuthAgent(clientContext, emptyList(), clLogger,
            DrmErrorReporter { _, statusCode, throwable -> drmErrors.handleError(CryptoErrorSource.DRM, statusCode, throwable) })
        val tokens = object : TokenListener {
            override fun setDeviceIdToken(deviceIdToken: String) = deviceAuth.onDeviceIdReceived(deviceIdToken)

            override fun onSsoTokenReceived(ssoToken: String) = deviceAuth.onSsoTokenReceived(ssoToken)
        }
        return listOf(
            deviceAuth,
            MSLAgentImpl(clientContext, listOf(DEVICE_AUTH_AGENT), clLogger, { esn ->
                CryptoManager.INSTANCE.init(context, esn)
                MslDelegate(MslNetworkProvider(context, requests, "/api"),
                    PropertyStorePersistence(CryptoManager.INSTANCE.getStore()), DrmManagerFactory::keyRequest)
            }, tokens),
            NetworkAgentImpl(clientContext, listOf(MSL_AGENT), clLogger,
                { endpoints, sender -> GraphQLClientFactory().createClient(endpoints!!, sender!!) }, NetworkManager(requests)),
        )
    }

    /**
     * The websocket agents: WebsocketAgent, on the user agent (its socket signs in as that agent's user
     * and opens once the platform reports it), and NrtsAgent on it.
     */
    fun websocket(clientContext: PlatformClientContext, clLogger: ClLogger): List<Agent> = listOf(
        WebsocketAgent(clientContext, mutableListOf(PlatformAgents.USER_AGENT), clLogger),
        NrtsAgentFactory.create(clientContext, listOf(PlatformAgents.WEBSOCKET_AGENT), clLogger),
    )
}
