/*
 * Sends data requests through one Volley request queue and treats MSL requests and plain HTTPS
 * requests differently. addRequest holds the object's lock and hands MSL requests to
 * addMslRequest. That method parks a request in pendingRequests while the MSL agent is not ready;
 * otherwise it attaches profile credentials and gaming headers before queueing. HTTPS requests get
 * a retry policy, agent references and the endpoint registry. doInit must run first: it builds the
 * GraphQL repository, registers the MSL readiness listener that replays or discards parked
 * requests, and starts the queue, which destroy later stops and drops.
 */
package com.netflix.mediaclient.service.network

import android.os.Build
import android.text.TextUtils
import com.netflix.android.volley.DefaultRetryPolicy
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.toolbox.BasicNetwork
import com.netflix.android.volley.toolbox.NoCache
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusHolder
import com.netflix.mediaclient.net.NetworkManager
import com.netflix.mediaclient.net.speed.NetworkSpeedControl
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthEndpointRegistry
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.msl.MSLRequest
import com.netflix.mediaclient.service.msl.volley.MSLSimpleUrlStack
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import java.util.ArrayList
import java.util.Collections

/**
 * doInit calls graphQLRepositoryProvider once, passing this agent's endpoint registry and the
 * agent itself as the request sender; a null result leaves graphQLRepository throwing.
 */
class NetworkAgentImpl(clientContext: PlatformClientContext,
                       dependencies: List<String>,
                       clLogger: ClLogger,
                       private val graphQLRepositoryProvider: (DeviceAuthEndpointRegistry?, NetflixDataRequestSender?) -> GraphQLRepository?, override val networkManager: NetworkManager) : BaseAgent(clientContext, dependencies, clLogger),
        NetworkAgent {
    /**
     * Null until doInit calls initDataQueue, and null again after destroy; both add paths
     * dereference it with !!, so requests need an initialised agent.
     */
    private var mDataRequestQueue: RequestQueue? = null
    /**
     * Fixed at 10000 ms; it also goes to MSLSimpleUrlStack when the queue is built.
     */
    override val dataRequestTimeout = DATA_REQUEST_TIMEOUT_MS
    private var _graphQLRepository: GraphQLRepository? = null

    override val apiEndpointRegistry: DeviceAuthEndpointRegistry
    /**
     * Holds MSL requests that arrived before the MSL agent was ready; mslListener empties it,
     * replaying the requests on ready and dropping them on failure.
     */
    val pendingRequests: MutableList<MSLVolleyRequest<*>>
    override val agentName: String
        get() = NetworkAgent.Companion.NAME

    private val mslListener: AgentReadyListener<Agent> = object : AgentReadyListener<Agent> {
        override fun onFailed() {
            // When MSL fails, parked requests are discarded and never sent.
            synchronized(pendingRequests) { pendingRequests.clear() }
        }

        override fun onReady(ag: Agent) {
            // The copy and the clear run under the agent's monitor, the same one addRequest holds,
            // so no request is parked between them; each replayed request goes back through
            // addRequest and is parked again if MSL is still not ready.
            val saved = synchronized(this@NetworkAgentImpl) { ArrayList(pendingRequests).also { pendingRequests.clear() } }
            for (req in saved) {
                addRequest(req)
            }
        }
    }

    /**
     * All HTTPS requests are added to the queue through this point.
     */
    private fun addHttpsRequest(request: HttpsVolleyRequest<*>): Boolean {
        Log.d(TAG, "Adding direct request " + getName(request) + " to queue...")
        val deviceAuthAgent: DeviceAuthAgent? = getAgentRepository()[DeviceAuthAgent::class.java]
        val loggingAgent: LoggingAgent? = getAgentRepository()[LoggingAgent::class.java]
        val userAgent: UserAgent? = getAgentRepository()[UserAgent::class.java]
        // With the 10000 ms constant the 2500 ms fallback is not taken; it only covers a
        // non-positive timeout.
        var timeout = dataRequestTimeout
        Log.d(TAG, "Setting default timeout value for data request to $timeout ms")
        if (timeout <= 0) {
            timeout = 2500
        }
        // Volley retry policy built from the timeout as the initial timeout, 2 as the retry count
        // and 1.0 as the backoff multiplier.
        request.setRetryPolicy(DefaultRetryPolicy(timeout,
                2,
                1.0f))
        // Each lookup may give null when that agent is not registered, and the value is passed on
        // as found.
        request.setDeviceAuthAgent(deviceAuthAgent)
        request.setLoggingAgent(loggingAgent)
        request.setUserAgent(userAgent)
        if (!injectApiEndpointRegistry(request)) {
            return false
        }
        mDataRequestQueue!!.add(request)
        return true
    }

    /*
     * Intercept MslVolleyRequest and see if we know the forced profile. If not the request is dropped.
     */
    private fun addMslRequest(req: MSLVolleyRequest<*>): Boolean {
        // The !! throws if no MSL agent is registered.
        val mslAgent: MSLAgent = getAgentRepository()[MSLAgent::class.java]!!
        if (!mslAgent.isReady) {
            Log.e(TAG, "MSL agent is not ready, save request")
            // Returns false even though the request is kept; mslListener.onReady sends it later.
            pendingRequests.add(req)
            return false
        }
        Log.d(TAG, "Adding MSL request " + getName(req) + " to queue...")
        // Check forced guid
        val forcedGuid = getForcedProfileGuid(req)
        // A request that forces a profile the MSL agent does not know is dropped here and not
        // parked.
        if (!wouldHaveProfileCredentials(mslAgent, forcedGuid)) {
            return false
        }

        // The request goes out as the forced profile's MSL user, else as the user agent's current one.
        getAgentRepository()[UserAgent::class.java]?.let { req.setMSLUserCredentialRegistry(it.getMSLUserCredentialRegistry(forcedGuid) ?: it.getMSLUserCredentialRegistry()) }
        // The gaming headers (client type, game, app and device facts) go with every MSL request.
        com.netflix.mediaclient.util.GamingHeaders.buildHeaders(clientContext.context, req.headers, com.netflix.mediaclient.util.requestEsnPrefix, null)
        // Call this before adding the request to the queue
        mslAgent.prepareDataRequest(req as MSLRequest)
        mDataRequestQueue!!.add(req)
        return true
    }

    /**
     * Only NetflixApolloMslVolleyRequest carries a forced profile, read from its
     * X-Netflix-Internal-Profile-Guid header. Any exception while reading gives null, and the
     * request then goes out as the current user.
     */
    private fun getForcedProfileGuid(req: MSLVolleyRequest<*>): String? {
        if (req is NetflixApolloMslVolleyRequest) {
            try {
                return req.headers["X-Netflix-Internal-Profile-Guid"] as String?
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }

    /**
     * The queue uses NoCache, so responses are not cached, and a NetflixNetwork over an
     * MSLSimpleUrlStack built with dataRequestTimeout; it is started before it is stored in
     * mDataRequestQueue.
     */
    private fun initDataQueue() {
        val timeout = dataRequestTimeout
        Log.d(TAG,
                "Creating data request queue with threadPoolsize of " + THREAD_POOL_SIZE)
        val queue = networkManager.createRequestQueue(NoCache(),
                NetflixNetwork(clientContext.context, MSLSimpleUrlStack(clientContext.context,
                        networkManager,
                        timeout)),
                "msl")
        queue.start()
        mDataRequestQueue = queue
    }

    private fun initDebugControlNetworkSpeed() {
        // Applies only in debug builds, and not when Build.FINGERPRINT equals "robolectric".
        if (DebugUtils.isDebug() && !TextUtils.equals("robolectric", Build.FINGERPRINT)) {
            Log.d(TAG, "setControlNetworkSpeed true")
            BasicNetwork.setControlNetworkSpeed(true)
            NetworkSpeedControl.applyDebugNetworkSpeed(clientContext.context)
        }
    }

    private fun injectApiEndpointRegistry(request: HttpsVolleyRequest<*>): Boolean {
        request.setApiEndpointRegistry(apiEndpointRegistry)
        return true
    }

    private fun setupGraphQLRepository(): GraphQLRepository? {
        return graphQLRepositoryProvider(apiEndpointRegistry, this)
    }

    /**
     * A null or empty guid means no forced profile and passes; a guid such as "abc" passes only if
     * mslAgent.isUserKnown("abc") is true.
     */
    private fun wouldHaveProfileCredentials(mslAgent: MSLAgent, profileGuid: String?): Boolean {
        // Check if forced profile credentials could be retrieved
        return if (!profileGuid.isNullOrEmpty()) {
            mslAgent.isUserKnown(profileGuid)
        } else {
            true // No forced profile so we're fine
        }
    }

    /**
     * Adds the request to the data request queue.
     *
     * @return True if request scheduled, false otherwise
     */
    override fun addRequest(request: NetflixDataRequest?): Boolean {
        // The whole dispatch runs under this object's monitor; the returns inside let are
        // non-local and leave addRequest directly.
        return synchronized(this) {
            request?.let {
                if (it is MSLVolleyRequest<*>) {
                    return addMslRequest(it)
                }
                if (it is HttpsVolleyRequest<*>) {
                    return addHttpsRequest(it)
                }
                // Any other NetflixDataRequest type throws instead of returning false.
                throw IllegalStateException("Not supported implementation of NetflixDataRequest: " + it.javaClass.simpleName)
            } ?: run {
                Log.e(TAG, "Request is null!")
                false
            }
        }
    }


    /**
     * super.destroy runs first; then the queue is stopped and the field is nulled, so no more
     * requests can be queued.
     */
    override fun destroy() {
        super.destroy()
        mDataRequestQueue?.let {
            Log.i(TAG, "Stopping MSL Volley RequestQueue")
            it.stop()
        }
        mDataRequestQueue = null
    }

    /**
     * Order: the GraphQL repository first, then the MSL listener, then the queue; initCompleted
     * comes last, once the queue is started.
     */
    override fun doInit() {
        Log.d(TAG, "DataRequestSenderImpl starting doInit.")

        initDebugControlNetworkSpeed()

        _graphQLRepository = setupGraphQLRepository()

        val mslAgent: MSLAgent = getAgentRepository()[MSLAgent::class.java]!!
        mslAgent.addListener(mslListener)

        initDataQueue()

        Log.d(TAG, "DataRequestSenderImpl doInit completed.")
        initCompleted(StatusHolder.instance)
    }

    /**
     * Throws until doInit has run, or if the provider returned null.
     */
    override val graphQLRepository: GraphQLRepository
        get() = _graphQLRepository ?: throw IllegalStateException("GraphQLRepository not initialized")

    companion object {
        private const val TAG = "nf_networkAgent"

        const val DATA_REQUEST_TIMEOUT_MS = 10000
        const val THREAD_POOL_SIZE = 4

        // Anonymous classes have an empty simpleName, so an HttpsVolleyRequest falls back to its
        // tag (a String as is, anything else through toString); otherwise the result is empty. The
        // name is used only in log lines.
        private fun getName(request: NetflixDataRequest): String {
            if (StringUtils.isNotEmpty(request.javaClass.simpleName)) {
                return request.javaClass.simpleName
            }
            if (request is HttpsVolleyRequest<*>) {
                val tag: Any? = request.tag
                if (tag is String) {
                    return tag
                } else if (tag != null) {
                    return tag.toString()
                }
            }
            return ""
        }
    }

    /**
     * Runs after the property initializers above it. pendingRequests is a synchronized list
     * because onFailed locks the list itself, while onReady locks the agent.
     */
    init {
        apiEndpointRegistry = DeviceAuthEndpointRegistry(clientContext)
        pendingRequests = Collections.synchronizedList(ArrayList())
    }
}
