/*
 * Base for the handlers that finish user agent initialization: a caller passes a callback to
 * start, which stores it and then runs the subclass's initialize step, and that step must report
 * through resultCallback when it is done. Agents are looked up from the AgentProvider on every
 * property read rather than cached. Subclasses launch their work in this scope, which runs on the
 * IO dispatcher unless another context is passed in.
 */
package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.util.StringChecks
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Base of the user agent initialization handlers. A handler runs its [initialize] step when
 * [start] is called and reports the result to the given callback.
 */
@Suppress("PropertyName")
internal sealed class BaseInitializationHandler(
    protected var serviceManager: AgentProvider,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("BaseInitializationHandler")
): InitializationHandler, CoroutineScope {
    /**
     * Assigned in the init block below, so it must stay declared above that block.
     */
    private var collectorKey: String
    /**
     * Set only by start; reading resultCallback before start throws because this is lateinit.
     */
    private lateinit var callback: InitializationCallback

    protected val resultCallback: InitializationCallback
        get() = callback

    /**
     * Each read asks the provider again, and the cast throws if it returns a different type.
     */
    protected val sdkConfigAgent: SdkConfigAgent
        get() = serviceManager.getAgent(SdkConfigAgent::class.java) as SdkConfigAgent

    protected val mslAgent: MSLAgent
        get() = serviceManager.getAgent(MSLAgent::class.java) as MSLAgent

    /**
     * Cast to the implementation so handlers can reach getUserDataSync and getUserSession.
     */
    protected val userAgent: UserAgentImpl
        get() = serviceManager.getAgent(UserAgent::class.java) as UserAgentImpl

    /** The GraphQL client the user agent's requests go out with. */
    protected val MSLAgent.graphQLRepository
        get() = userAgent.graphQLRepository

    /**
     * Property initializers and init blocks run in text order, so this must come after
     * serviceManager is set and before metricsEnabled reads collectorKey.
     */
    init {
        collectorKey = userAgent.getUserSession().getCollectorKey()
    }

    /**
     * True only when the session's collector key has text, so for example an empty key gives
     * false.
     */
    protected var metricsEnabled: Boolean = StringChecks.hasText(collectorKey)

    protected abstract fun initialize()

    /**
     * The callback is stored before initialize runs because initialize may call resultCallback
     * right away.
     */
    override fun start(callback: InitializationCallback) {
        this.callback = callback
        initialize()
    }

    /**
     * Reports OK once refreshProfiles returns; the handlers call this as their last step on
     * success.
     */
    protected suspend fun refreshProfileList() {
        Log.info("nf_userAgent_init", " refreshProfileList:: initialize user agent on response");
        userAgent.refreshProfiles(true)
        Log.info("nf_userAgent_init", "UserAgent initialized...");
        resultCallback.onComplete(CommonStatus.OK)
    }

    companion object
}
