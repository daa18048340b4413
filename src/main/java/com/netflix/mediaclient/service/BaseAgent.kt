/*
 * Runs the shared lifecycle of a service agent. init starts doInit in a coroutine on the agent's
 * own scope, and the outcome is reported through initCompleted, either by the subclass or, when
 * doInit throws, by init with INIT_FAILED. initCompleted stores the status, posts the init
 * callback on the main dispatcher and alerts the queued ready listeners. Dependencies are tracked
 * by name in a map whose entries addDependencyResolved flips to true. agentRepository must be set
 * before graphQLRepository, addDataRequest or destroy are used.
 */
package com.netflix.mediaclient.service

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.Timing
import com.netflix.games.performance.crashreporting.CrashReporter
import com.netflix.games.performance.crashreporting.CrashReporterFactory
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.Statuses
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.mediaclient.util.Debug
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * A Service agent runs a lifecycle via init(callback) and destroy().
 */
abstract class BaseAgent(
    final override val clientContext: PlatformClientContext,
    final override val dependencies: List<String>,
    val clLogger: ClLogger,
    override val coroutineContext: CoroutineContext = Dispatchers.Default) : Agent, Initializable, CoroutineScope {

    /**
     * Each agent instance creates its own crash reporter, used for breadcrumbs and handled
     * exceptions during initialization.
     */
    private val crashReporter: CrashReporter = CrashReporterFactory.create()

    // Keep track of the services that need to be resolved and their status {service_name: resolved}
    private val dependenciesStatus: MutableMap<String, Boolean> =
        dependencies.associateWith { false }.toMutableMap()

    var context: Context = clientContext.appContext

    open val isMandatory: Boolean = true

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so lookups
     * of NetworkAgent depend on it being set first.
     */
    open lateinit var agentRepository: AgentRepository

    /**
     * Guarded by its own lock; listeners wait here only until initCompleted drains and clears the
     * list.
     */
    private val readyListeners = mutableListOf<AgentReadyListener<in Agent>>()

    private var initializationCallback: InitCallback? = null

    /**
     * Null means initialization has not completed; isReady and isFailed both read false while it
     * is null.
     */
    private var initializationStatus: Status? = null
    private var initializationStartTimeInMs: Long = 0L

    /**
     * Read once at construction from the context, so a later reassignment of context does not
     * change it.
     */
    val pkgName: String = context.packageName

    /**
     * Throws unless NetworkAgent is found and already exposes a non-null repository.
     */
    override val graphQLRepository: GraphQLRepository
        get() {
            val service = agentRepository.getAgent(NetworkAgent::class.java)
            if (service != null) {
                val graphQLRepository = service.graphQLRepository
                if (graphQLRepository != null) {
                    return graphQLRepository
                }
            }
            throw IllegalStateException("Network agent not initialized")
        }

    /**
     * Marks a dependency as resolved and returns whether all dependencies are resolved.
     */
    @Synchronized
    override fun addDependencyResolved(serviceAgentName: String): Boolean {
        // Names not listed in dependencies are rejected, and so is the agent's own name (see
        // isDependency).
        if (!isDependency(serviceAgentName)) {
            throw IllegalArgumentException("$serviceAgentName is not dependency of service agent: $agentName")
        }
        dependenciesStatus[serviceAgentName] = true
        // With dependencies ["A", "B"], resolving "A" returns false ({A=true, B=false}), and then
        // resolving "B" returns true.
        return areAllDependenciesResolved()
    }

    @Synchronized
    override fun init(callback: InitCallback?) {
        Log.d(TAG, "Request to init agent: $agentName")
        // A second call throws in debug builds but is silently ignored in release builds, so
        // doInit runs at most once.
        if (isInitCalled) {
            val e = IllegalStateException("$agentName init already called!")
            if (Debug.isDebugBuild()) {
                throw e
            }
            return
        }

        // Set under the object lock before launching, so a concurrent init sees it and returns.
        isInitCalled = true
        initializationCallback = callback
        // Initialization runs in its own coroutine on this agent's scope.
        launch {
            Log.d(TAG, "Initializing agent: $agentName")
            initializationStartTimeInMs = Timing.nowMs()
            try {
                doInit()
            } catch (throwable: Throwable) {
                val msg = "Failed to initialize agent $agentName"
                crashReporter.leaveBreadcrumb("$msg, Throwable=${throwable.message}")
                crashReporter.logHandledException(throwable)
                Log.e(TAG, throwable, msg)
                val status: Status = Statuses.INIT_FAILED
                // The failure is logged as an ErrorOccurred event carrying the status code name,
                // numeric code and stack trace.
                clLogger.logEvent(
                    ErrorOccurred(
                        null,
                        ErrorType.drm,
                        null,
                        ErrorDetails(
                            status.statusCode.name,
                            status.statusCode.code.toString(),
                            true,
                            Log.getStackTraceString(throwable),
                            arrayOf(msg)
                        ),
                        NetflixPlatformProvider.gamePlaySessionId,
                        NetflixPlatformProvider.gameSdkType,
                        null
                    )
                )
                // Routing the failure through initCompleted means listeners and the callback still
                // hear about it.
                initCompleted(status)
            }
        }
    }

    /**
     * Override this method to do anything needed to init the service agent.
     * @throws JSONException
     */
    @Throws(JSONException::class)
    protected abstract fun doInit()

    /**
     * Call to signal that the service agent finished initializing.
     */
    @Synchronized
    fun initCompleted(res: Status) {
        initializationStatus = res
        // Measured from the start time stamped inside the init coroutine, so any dispatch delay
        // before that point is not counted.
        val elapsedTimeAgentMs = Timing.clock.nowMs() - initializationStartTimeInMs
        if (res.statusCode.isError()) {
            val errorMessage = "Failed to initialize agent $agentName, status=${res.statusCode.name}"
            Log.e(TAG, errorMessage)
            crashReporter.leaveBreadcrumb(errorMessage)
        }

        Log.d(TAG, "$agentName InitComplete errorCode=${res.statusCode.code} took=${elapsedTimeAgentMs}")

        initializationCallback?.let {
            // The callback always runs on the main dispatcher, never on the thread that completed
            // initialization.
            launch(Dispatchers.Main) {
                it.onInitComplete(this@BaseAgent, res)
            }
        }

        // Each queued listener is alerted once and the list is emptied, so listeners added later
        // take the direct path in addListener.
        synchronized(readyListeners) {
            for (listener in readyListeners) {
                alertListener(listener)
            }
            readyListeners.clear()
        }
    }

    /**
     * Add a listener to be notified when this agent is ready or has failed.
     * If the agent is already initialized, the callback will be executed upon main thread coroutine dispatcher.
     */
    override fun addListener(listener: AgentReadyListener<in Agent>) {
        // Once a status is stored, the listener is answered right away on the main dispatcher and
        // never queued.
        if (this.isReady) {
            launch(Dispatchers.Main) { listener.onReady(this@BaseAgent) }
            return
        }
        if (isFailed()) {
            launch(Dispatchers.Main) { listener.onFailed() }
            return
        }

        launch(Dispatchers.Default) {
        // The listener is queued off the caller's thread, so initCompleted may already have
        // drained the list; re-checking the stored status after adding keeps a ready or failed
        // agent from leaving it queued and never called.
        synchronized(this@BaseAgent) {
        synchronized(readyListeners) {
            if (readyListeners.add(listener)) {
                // If the status was set before the add, the listener is alerted here and removed,
                // so it is not left in the list.
                if (this@BaseAgent.isReady || isFailed()) {
                    alertListener(listener)
                    readyListeners.remove(listener)
                }
            }
        }
        }
        }
    }

    /**
     * Adds a network request to the NetworkAgent.
     */
    protected fun addDataRequest(request: NetflixDataRequest) {
        // Throws when the repository has no NetworkAgent. A request is never dropped silently.
        agentRepository.getAgent(NetworkAgent::class.java)?.addRequest(request)
            ?: throw IllegalStateException("NetworkAgent not found!")
    }

    override val isReady: Boolean
        get() = synchronized(this) {
            // Ready only when a status exists and reports success; a missing status counts as not
            // ready.
            initializationStatus?.isSuccess == true
        }

    /**
     * Failed only when a status exists and reports an error, so before completion an agent is
     * neither ready nor failed.
     */
    private fun isFailed(): Boolean = synchronized(this) {
            initializationStatus?.isError == true
        }

    override var isInitCalled: Boolean = false
        protected set

    /**
     * An agent with no dependencies counts as resolved at once; otherwise every entry in the
     * status map must be true.
     */
    open fun areAllDependenciesResolved(): Boolean {
        synchronized(this) {
            if (dependencies.isNotEmpty()) {
                Log.d(TAG, "areAllDependenciesResolved:: " + dependencies.size + " dependencies exist " + dependenciesStatus.size +
                        " for " + agentName + ", hashcode " + hashCode());
                for (entry in dependenciesStatus.entries) {
                    Log.d(TAG, "areAllDependenciesResolved::  Agent $agentName: dependency: ${entry.key}, initialized: ${entry.value}")
                }
                // Returns false at the first unresolved entry; entries start false at
                // construction.
                for (initialized in dependenciesStatus.values) {
                    if (!initialized) {
                        Log.d(TAG, "areAllDependenciesResolved:: for $agentName false")
                        return false
                    }
                }
                Log.d(TAG, "areAllDependenciesResolved:: for $agentName true")
                return true
            } else {
                Log.d(TAG, "areAllDependenciesResolved:: no dependencies");
            }
            return true
        }
    }

    /**
     * Null and the agent's own name return false. The self check ignores case, but the match
     * against dependencies is case-sensitive, so "networkagent" does not match "NetworkAgent".
     */
    open fun isDependency(serviceAgentName: String?): Boolean {
        if (serviceAgentName == null) {
            return false
        }

        if (serviceAgentName.equals(agentName, ignoreCase = true)) {
            return false
        }

        for (s in dependencies) {
            if (serviceAgentName == s) return true
        }
        return false
    }

    open fun destroy() {
        Log.d(TAG, "Destroying $agentName agent")
        // Clears the shared repository, so lookups through agentRepository afterwards may no
        // longer find other agents.
        agentRepository.clear()
    }

    /**
     * Called only after a status has been stored; if neither ready nor failed holds, it throws
     * IllegalArgumentException.
     */
    private fun alertListener(listener: AgentReadyListener<in Agent>) {
        if (this.isReady) {
            launch(Dispatchers.Main) { listener.onReady(this@BaseAgent) }
        } else if (isFailed()) {
            launch(Dispatchers.Main) { listener.onFailed() }
        } else {
            // This should not happen
            throw IllegalArgumentException("Invalid state!")
        }
    }

    companion object {
        const val TAG = "nf_agent"

        private const val FAILED_TO_INITIALIZE_AGENT = "Failed to initialize agent"
    }
}
