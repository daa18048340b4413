package com.netflix.mediaclient.service.nrts.subscription.topic

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.nrts.api.NrtsState
import com.netflix.mediaclient.service.nrts.api.SubscribeRequest
import com.netflix.mediaclient.service.nrts.api.SubscriptionEvent
import com.netflix.mediaclient.service.nrts.data.NrtsEvent
import com.netflix.mediaclient.service.nrts.data.NrtsTopic
import com.netflix.mediaclient.service.nrts.impl.NrtsAgent
import android.content.Context
import android.os.Handler
import com.netflix.mediaclient.service.nrts.subscription.NrtsSubscriptionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Subscribes topics on the platform's NRTS agent, on [handler]'s thread, and reports results,
 * events and the channel's activity to [service].
 */
class DefaultTopicManager(
    context: Context,
    handler: Handler,
    private val service: NrtsSubscriptionService
) : TopicManager {
    private val scope = CoroutineScope(SupervisorJob() + handler.asCoroutineDispatcher())
    private val loaded = ConcurrentHashMap<NrtsTopic, Job>()
    private var activity: Job? = null

    private fun nrts(): NrtsAgent? =
        NetflixPlatformProvider.netflixPlatformProperty?.serviceLocator?.getService(NrtsAgent::class.java)

    @Synchronized
    override fun load(topic: NrtsTopic) {
        if (loaded.containsKey(topic)) return
        val nrts = nrts()
        if (nrts == null) {
            service.setTopicValid(topic, false)
            return
        }
        if (activity == null) {
            activity = scope.launch {
                nrts.state.map { it == NrtsState.CONNECTED }.distinctUntilChanged().collect { service.setActive(it) }
            }
        }
        loaded[topic] = scope.launch {
            nrts.response(SubscribeRequest(topic)).collect { event ->
                when (event) {
                    is SubscriptionEvent.Subscribed -> service.setTopicValid(topic, true)
                    is SubscriptionEvent.Failed -> service.setTopicValid(topic, false)
                    is SubscriptionEvent.Received -> service.onEvent(NrtsEvent.Update(topic, event.message))
                    is SubscriptionEvent.Terminated -> service.onEvent(NrtsEvent.Completed(topic))
                }
            }
        }
    }

    override fun unsubscribe(topic: NrtsTopic) {
        loaded.remove(topic)?.cancel()
    }

    override fun isRunning(): Boolean = loaded.isNotEmpty()

    @Synchronized
    override fun reset() {
        loaded.clear()
        activity = null
        scope.coroutineContext[Job]?.cancelChildren()
    }
}
