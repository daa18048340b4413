/*
 * Connects the service agents and drives their startup in dependency order. start() creates the
 * first agent of the dependency graph and initializes it with AgentInitHandler. Each agent that
 * succeeds marks itself resolved on its dependents, and a dependent is initialized once it reports
 * that all its dependencies are resolved. The platform becomes ready when the graph says every
 * agent is ready. Callers wait for readiness through UserAgentCallback collectors attached to the
 * UseragentListener service. A connectivity broadcast receiver, registered on foregroundExecutor,
 * is debounced through a main-thread handler.
 */
package com.netflix.mediaclient.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ThreadUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * This is a logic class that helps glue components together to hook up agents to make Netflix Platform
 * work for app developers.
 */
class NetflixPlatformImpl(
    private val mServiceLocator: ServiceLocator,
    private val clientContext: PlatformClientContext,
    private val providerMap: Map<String, ServiceProvider>,
    serviceDependencyGraph: ServiceDependencyGraph,
    private val foregroundExecutor: Executor,
    private val mClLogger: ClLogger,
    private val mClientVersion: String,
    private val mSessionId: String,
) : NetflixPlatform {

    /**
     * Assigned only in start(). stop() and NetworkChangeReceiver check whether it is initialized.
     */
    private lateinit var handler: Handler
    /**
     * Assigned in init from the constructor argument, so it is always set before start() reads it.
     */
    private lateinit var dependencyGraph: ServiceDependencyGraph
    /**
     * Starts false and is only ever set to true, by checkCompletion.
     */
    private val readySignal = AtomicBoolean(false)
    /**
     * A concurrent set, so collectors can be added and removed from different threads; adding the
     * same collector twice keeps one entry.
     */
    private val collectorSet: MutableSet<UserAgentCallback> =
        Collections.newSetFromMap(ConcurrentHashMap<UserAgentCallback, Boolean>())

    private val mNetworkChangeReceiver = NetworkChangeReceiver()

    // Read and written on foregroundExecutor.
    @Volatile
    private var receiverRegistered = false

    /**
     * A single runnable instance, so removeCallbacks can cancel the pending post before a new one
     * is made.
     */
    private val networkChangeRunnable = Runnable { Log.d(TAG, "Network change handled") }

    /**
     * Casts the application context to Application; this throws ClassCastException if it is
     * anything else.
     */
    private val serviceRegistry = ServiceRegistry(mServiceLocator, clientContext.applicationContext() as android.app.Application)

    fun getServiceRegistry(): ServiceRegistry? = serviceRegistry

    init {
        dependencyGraph = serviceDependencyGraph
        // Registers the receiver at construction time; start() registers it again only if stop()
        // has unregistered it.
        foregroundExecutor.execute { startBroadcastReceiver() }
    }

    override fun clientVersion(): String {
        return mClientVersion
    }

    override fun sessionId(): String {
        return mSessionId
    }

    override val serviceLocator: ServiceLocator
        get() = mServiceLocator

    override fun isReady(): Boolean {
        return readySignal.get()
    }

    /**
     * Suspends until the first collector callback arrives. The collector then detaches itself, and
     * on cancellation it is detached as well.
     */
    override suspend fun awaitInitialization(): Status = suspendCancellableCoroutine { cont ->
        val collector =
            object : UserAgentCallback {
                override fun onUserAgent(userAgent: UserAgent) {
                    cont.resume(CommonStatus.OK)
                    removeCollector(this)
                }

                override fun onStatus(status: Status?) {
                    // A null failure status becomes INTERNAL_ERROR here, while setPlatformListener
                    // maps it to UNKNOWN.
                    cont.resume(status ?: CommonStatus.INTERNAL_ERROR)
                    removeCollector(this)
                }
            }
        addCollector(collector)
        cont.invokeOnCancellation {
            removeCollector(collector)
        }
    }

    override fun start() {
        // Must be assigned before the receiver can post work, since onReceive and stop() both
        // check whether handler is initialized.
        handler = Handler(Looper.getMainLooper())
        foregroundExecutor.execute { if (!receiverRegistered) startBroadcastReceiver() }
        registerAgentLifecycleHandler()
        Log.d(TAG, "Service agent start() finished")
    }

    override fun stop() {
        if (::handler.isInitialized) {
            // A null token removes every pending callback and message, including a queued
            // networkChangeRunnable.
            handler.removeCallbacksAndMessages(null)
        }
        foregroundExecutor.execute { stopBroadcastReceiver() }
    }

    /** Registers [listener] as one of the user-agent collectors. */
    fun setPlatformListener(listener: NetflixPlatformListener) =
        addCollector(object : UserAgentCallback {
            override fun onUserAgent(userAgent: UserAgent) = listener.onInitialized(userAgent)

            override fun onStatus(status: Status?) = listener.onInitializationFailed(status ?: CommonStatus.UNKNOWN)
        })

    /**
     * The collector stays in collectorSet even when no UseragentListener service exists; in that
     * case it is never attached and the method returns early.
     */
    override fun addCollector(collector: UserAgentCallback) {
        collectorSet.add(collector)
        // attach the collector to the listener
        (mServiceLocator.getService(UseragentListener::class.java) ?: return).addListener(
            collector,
        )
    }

    /**
     * Registers the network change receiver.
     */
    private fun startBroadcastReceiver() {
        Log.d(TAG, "Net monitor broadcast registered")
        val context = clientContext.context()
        context.registerReceiver(
            mNetworkChangeReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
        )
        receiverRegistered = true
    }

    private fun stopBroadcastReceiver() {
        // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so a second stop() becomes a no-op.
        if (!receiverRegistered) return
        clientContext.context().unregisterReceiver(mNetworkChangeReceiver)
        receiverRegistered = false
    }

    /**
     * Start service agent. E.g. triggers init
     */
    private fun registerAgentLifecycleHandler() {
        Log.d(TAG, "Trying to start agent, agents: " + providerMap.size)
        // Only the first start agent is created here; every other agent is reached through
        // dependents. An empty list throws IndexOutOfBoundsException, and a missing provider
        // throws NullPointerException.
        val startAgents: List<String> = dependencyGraph.startOfGraph

        // start the loop with the first agent
        val agent = providerMap[startAgents[0]]!!.createServiceAgent()
        (agent as Initializable).init(AgentInitHandler())
    }

    /**
     * Returns true when the agent failed to initialize.
     */
    private fun checkAgentStatus(agent: Agent, status: Status, listener: AgentInitListener): Boolean {
        // Any status other than CommonStatus.OK counts as a failure and is only logged.
        if (status == CommonStatus.OK) {
            return false
        }
        Log.d(TAG, "Service agent failed to initiate: " + agent.agentName)
        return true
    }

    /**
     * Without the allReady check, the first leaf agent to finish would mark the whole platform
     * ready too early.
     */
    private fun checkCompletion() {
        // Runs each time a successful agent has no dependents, so it may be called more than once;
        // the platform is ready only once every agent is.
        if (!dependencyGraph.allReady()) return
        Log.d(TAG, "All service agents initiated")
        readySignal.set(true)
    }

    fun <T : Agent> registerAgentReadyListener(agentClass: Class<T>, listener: AgentReadyListener<in T>) {
        val agent = mServiceLocator.getService(agentClass)
        if (agent == null) {
            listener.onFailed()
            return
        }
        // The cast widens the listener so it fits Agent.addListener; the agent came from
        // getService(agentClass), so it is of the listener's type.
        @Suppress("UNCHECKED_CAST")
        agent.addListener(listener as AgentReadyListener<in Agent>)
    }

    /**
     * Agent init handler.
     */
    private inner class AgentInitHandler : AgentInitListener {
        /**
         * If an agent fails, its dependents are never initialized, so allReady stays false and
         * readySignal is never set.
         */
        override fun onAgentInitialized(agent: Agent, status: Status) {
            ThreadUtils.assertMainThread()

            if (checkAgentStatus(agent, status, this)) {
                // status check failed
                return
            }

            Log.d(TAG, "Service agent successfully initiated: " + agent.agentName)
            val dependencyAgents = dependencyGraph.dependentsOf(agent.agentName)
            if (dependencyAgents.isEmpty()) {
                // no dependencies, so we are done
                Log.d(TAG, "No dependencies on service " + agent.agentName + ", check if we are done.")
                checkCompletion()
                return
            }
            Log.d(
                TAG,
                "Service " + agent.agentName + " has " + dependencyAgents.size + " services that depended on it.",
            )

            // now for each agent with this dependency, check
            // if all its dependencies have been added.
            for (dependentAgent in dependencyAgents) {
                val nextDependentAgent: Agent = dependentAgent
                // Returns true once every dependency is resolved. Example: if C depends on A and
                // B, A finishing returns false, B finishing returns true, and C's init starts with
                // this same handler.
                if (nextDependentAgent.addDependencyResolved(agent.agentName)) {
                    Log.d(TAG, "Service agent initialization started: " + nextDependentAgent.agentName)
                    (nextDependentAgent as Initializable).init(this)
                }
            }
        }
    }

    private inner class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.i(TAG, "mNetworkChangeReceiver onReceive")
            // Broadcasts that arrive before start() has created the handler are ignored.
            if (!::handler.isInitialized) return
            handler.removeCallbacks(networkChangeRunnable)
            // Debounces bursts: three broadcasts 300 ms apart run networkChangeRunnable once, 1000
            // ms after the last one.
            handler.postDelayed(networkChangeRunnable, CONNECTION_EVENT_DELAY_MS)
        }
    }

    fun removeCollector(collector: UserAgentCallback) {
        collectorSet.remove(collector)

        (mServiceLocator.getService(UseragentListener::class.java) ?: return).removeListener(
            collector,
        )
    }

    companion object {
        private const val TAG = "nf_NetflixPlatformImpl"

        // Delay before handling a network change, in milliseconds.
        private const val CONNECTION_EVENT_DELAY_MS: Long = 1000
    }
}
