/*
 * Builds, for Robolectric tests, a GraphQL client whose requests go as MSL over a Volley queue to
 * the local game server, plus proxy UserAgent, AgentRepository and NetflixPlatform objects that
 * hand that client out. init sets up crypto with a fixed ESN provider, then the MSL delegate and
 * session, and a sender that prepares each request on the session before queueing it. The queue
 * starts in init, so callers stop it with stop when done. The companion's await turns a callback
 * API into a blocking call by idling the main looper until the answer arrives or 20 seconds pass.
 */
package com.netflix.nfgsdk.internal

import android.content.Context
import android.os.Looper
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.toolbox.BasicNetwork
import com.netflix.android.volley.toolbox.HurlStack
import com.netflix.android.volley.toolbox.NoCache
import com.netflix.graphql.GraphQLClientFactory
import com.netflix.mediaclient.crypto.CryptoManager
import com.netflix.mediaclient.net.RequestFactoryImpl
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.ServiceLocator
import com.netflix.mediaclient.service.UserAgentCallback
import com.netflix.mediaclient.service.deviceauth.DeviceAuthConfig
import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider
import com.netflix.mediaclient.service.msl.MSLRequest
import com.netflix.mediaclient.service.msl.MslDelegate
import com.netflix.mediaclient.service.msl.MslNetworkProvider
import com.netflix.mediaclient.service.msl.MslSession
import com.netflix.mediaclient.service.msl.PropertyStorePersistence
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import java.lang.reflect.Proxy
import org.robolectric.Shadows.shadowOf

/**
 * The SDK's GraphQL client over MSL to the local game server, and a platform handing out a user
 * agent that carries it (until UserAgentImpl and the platform's agents are in: only the members
 * the services read answer).
 */
class ServerClient(context: Context) {
    private val queue: RequestQueue
    val client: GraphQLClient
    var profile: String? = "P1"

    init {
        // Fixed answers: getOriginalEsn returns the same ESN, and no app id provider is given.
        val esn = object : EsnProvider {
            override fun getEsn() = "NFANDROID1-PRV-NFGSDK"
            override fun getOriginalEsn() = getEsn()
            override fun getEntityDevType() = "PRV"
            override fun useWidevineEntityauth() = true
            override fun useAppId() = false
            override fun getClientAppIdProvider(): com.netflix.msl.c.ClientAppIdProvider? = null
        }
        // CryptoManager is initialized here, before getStore is read for the persistence below.
        CryptoManager.INSTANCE.init(context, esn)
        val requests = RequestFactoryImpl(context)
        val delegate = MslDelegate(
            MslNetworkProvider(context, requests, MslNetworkProvider.serverAddress(), "/api"),
            PropertyStorePersistence(CryptoManager.INSTANCE.getStore()),
        ) { "drm key request".toByteArray() }
        val session = MslSession(delegate, esn, null, null)
        // NoCache means every request goes to the network instead of being served from a stored
        // response.
        queue = requests.newRequestQueue(NoCache(), BasicNetwork(HurlStack()), "msl")
        queue.start()
        val sender = object : NetflixDataRequestSender {
            override fun addRequest(request: com.netflix.mediaclient.servicemgr.NetflixDataRequest?): Boolean {
                // Each request is prepared on the MSL session before it is queued, so it is ready
                // when the queue runs it; both casts require the request to be an MSLRequest and a
                // Volley Request.
                session.prepareDataRequest(request as MSLRequest)
                queue.add(request as com.netflix.android.volley.Request<*>)
                return true
            }
        }
        val config = object : DeviceAuthConfig {
            override fun getEndpoint() = MslNetworkProvider.serverAddress() + "/graphql"
        }
        // client is assigned in init, and Kotlin runs init blocks and property initializers in
        // order, so it is set before userAgent below is created.
        client = GraphQLClientFactory().createClient(config, sender)
    }

    /**
     * profile is read on each call, so tests can change it later; methods other than the three
     * named return null.
     */
    val userAgent: UserAgent = Proxy.newProxyInstance(UserAgent::class.java.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
        when (method.name) {
            "getGraphQLRepository" -> client
            "getCurrentProfileGuid" -> profile
            "isUserLoggedIn" -> true
            else -> null
        }
    } as UserAgent

    /**
     * Every getAgent call returns the same userAgent, whatever agent is asked for.
     */
    private val agents = Proxy.newProxyInstance(AgentRepository::class.java.classLoader, arrayOf(AgentRepository::class.java)) { _, method, _ ->
        if (method.name == "getAgent") userAgent else null
    } as AgentRepository

    /**
     * addCollector calls the collector back at once with the user agent, and initialize and
     * awaitInitialization report OK without waiting.
     */
    val platform: NetflixPlatform = Proxy.newProxyInstance(NetflixPlatform::class.java.classLoader, arrayOf(NetflixPlatform::class.java)) { _, method, args ->
        when (method.name) {
            "addCollector" -> (args[0] as UserAgentCallback).onUserAgent(userAgent)
            "getServiceLocator" -> ServiceLocator(agents)
            "initialize", "awaitInitialization" -> NetflixStatus(StatusCode.OK)
            "isReady" -> true
            else -> null
        }
    } as NetflixPlatform

    /**
     * Stops the Volley queue started in init.
     */
    fun stop() = queue.stop()

    companion object {
        /** Waits for [start]'s answer while the main looper delivers the replies. */
        fun <T> await(start: ((T) -> Unit) -> Unit): T {
            // Starts as the NONE sentinel, so a null answer can be told apart from no answer yet.
            var done: Any? = NONE
            start { done = it }
            val deadline = System.currentTimeMillis() + 20_000
            // Each round idles the main looper so callbacks posted there run, then sleeps 10 ms to
            // let background threads make progress, for at most 20 s in all.
            while (done === NONE && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            @Suppress("UNCHECKED_CAST")
            return if (done === NONE) throw AssertionError("no answer") else done as T
        }

        // A private object that no answer can be identical to, which makes it a safe marker.
        private val NONE = Any()
    }
}
