/*
 * Exposes the real-time notification service both as NrtsApi and as NrtsSession by forwarding each
 * call to one lazily built NrtsImpl. doInit starts that implementation and then reports OK. An API
 * or session call made before doInit builds the implementation without starting it. Session state
 * is derived from the implementation's current connection state.
 */
package com.netflix.mediaclient.service.nrts.impl

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.nrts.api.NrtsApi
import com.netflix.mediaclient.service.nrts.api.NrtsEvent
import com.netflix.mediaclient.service.nrts.api.NrtsState
import com.netflix.mediaclient.service.nrts.api.SubscribeRequest
import com.netflix.mediaclient.service.nrts.api.SubscriptionEvent
import com.netflix.mediaclient.service.nrtsagent.NrtsSession
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/**
 * The default context runs on the IO dispatcher under a SupervisorJob, so one failed child
 * coroutine does not cancel the others. The agent itself is handed to NrtsImpl twice, once wrapped
 * in AgentNrtsDependencies.
 */
class NrtsAgent(
        context: PlatformClientContext,
        metricReporters: List<String>,
        nrtsConfig: NrtsConfig,
        clLogger: ClLogger,
        override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()
) : ServiceAgent(context, metricReporters, clLogger), NrtsApi, NrtsSession {
    override val agentName: String
        get() = "NrtsAgent"

    override fun doInit() {
        Log.v("nf_nrts_agent", "doInit ${this.hashCode()}")

        // start runs before initCompleted, so OK is reported only after start returns.
        this.impl.start()

        initCompleted(CommonStatus.OK)
    }

    private val isEnabled = nrtsConfig.enabled
    /**
     * Default lazy is synchronized, so only one NrtsImpl is ever built, on first access from
     * whichever caller comes first.
     */
    private val impl : NrtsImpl by lazy {
        NrtsImpl(AgentNrtsDependencies(this), nrtsConfig, this)
    }

    companion object {}

    /// Api methods
    override val event: Flow<NrtsEvent>
        get() = impl.event

    override fun response(subscribeRequest: SubscribeRequest): Flow<SubscriptionEvent> {
        return impl.response(subscribeRequest)
    }

    override fun sendToken(token: String) {
        impl.sendToken(token)
    }

    override fun unsubscribe(topicName: String) {
        impl.unsubscribe(topicName)
    }

    override val state: Flow<NrtsState>
        get() = impl.state

    /// Session methods
    override val sessionState: NrtsSession.State
        get() = if (impl.currentState == NrtsState.CONNECTED) NrtsSession.State.OPEN else NrtsSession.State.CLOSED

    override fun publish(event: NrtsEvent) {
        impl.publish(event)
    }

    /**
     * A session value goes through the same sendToken path as an API token.
     */
    override fun setValue(value: String) {
        impl.sendToken(value)
    }
}
