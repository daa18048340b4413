/*
 * Keeps one event stream per NRTS topic and loads or unsubscribes the topic in the topic manager
 * as that stream gains or loses collectors. Events passed to onEvent are emitted on the coroutine
 * scope to the matching stream. A Completed event then removes the subscription and unsubscribes
 * its topic. Validity and activation changes are published as separate TopicState and
 * ActivationEvent flows. The topic manager receives this instance when it is built.
 */
package com.netflix.mediaclient.service.nrts.subscription

import android.content.Context
import android.os.Handler
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.data.ActivationEvent
import com.netflix.mediaclient.service.nrts.data.NrtsEvent
import com.netflix.mediaclient.service.nrts.data.NrtsTopic
import com.netflix.mediaclient.service.nrts.data.TopicState
import com.netflix.mediaclient.service.nrts.subscription.topic.DefaultTopicManager
import com.netflix.mediaclient.service.nrts.subscription.topic.TopicManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class SubscriptionManager(
    context: Context,
    private val handler: Handler,
    private val scope: CoroutineScope
) : NrtsSubscriptionService{
    private val topicManager: TopicManager = DefaultTopicManager(context, handler, this)
    /**
     * Keyed by the topic's hash code, so two topics with equal hash codes share one entry and one
     * stream.
     */
    private val subscriptions = ConcurrentHashMap<Int, Subscription>()
    /**
     * No replay and no buffer: a state emitted while nobody collects is lost, and emit suspends
     * until every current collector has taken it.
     */
    private val stateEvents = MutableSharedFlow<TopicState>()
    private val sharedStates: SharedFlow<TopicState> = stateEvents

    private val topicEvents = MutableSharedFlow<ActivationEvent>()
    private val sharedTopicStates: SharedFlow<ActivationEvent> = topicEvents

    @Synchronized
    private fun removeTopic(topic: NrtsTopic) {
        // Cancelling the job first stops the collector-count observer, so it cannot start loading
        // this topic again once it has been removed.
        subscriptions.remove(topic.hashCode())?.job?.cancel()
        topicManager.unsubscribe(topic)
    }

    fun states(): Flow<TopicState> = sharedStates

    override fun setTopicValid(topic: NrtsTopic, valid: Boolean) {
        scope.launch {
            val state = if (valid) {
                TopicState.Valid(topic.name)
            } else {
                TopicState.Invalid(topic.name, "unknown")
            }
            stateEvents.emit(state)
        }
    }

    fun topicStates(): Flow<ActivationEvent> = sharedTopicStates

    @Synchronized
    fun removeSubscriptionsFor(name: String) {
            // ConcurrentHashMap iterators tolerate removal during the loop. The nested call to
            // removeTopic takes the same monitor again, which is allowed because it is reentrant.
            for (subscription in subscriptions.values) {
                if (subscription.topic.name == name) {
                    removeTopic(subscription.topic)
                }
            }
    }

    @Synchronized
    fun subscribe(topic: NrtsTopic): Flow<NrtsEvent> {
        val existingSubscription = subscriptions[topic.hashCode()]
        if (existingSubscription != null) {
            Log.d(logTag, "subscribe: subscription exist topic: $topic, just return shared flow")
            return existingSubscription.sharedFlow.asSharedFlow()
        }

        // A one-slot buffer with DROP_OLDEST means emit never suspends. A slow collector may miss
        // older events and see only the latest one.
        val sharedFlow = MutableSharedFlow<NrtsEvent>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        // Starts reacting once the first collector appears, then follows every change between having and not having collectors
        val countObserver = sharedFlow
            .subscriptionCount
            .map { count -> count > 0 }
            .dropWhile { enabled -> !enabled }
            .distinctUntilChanged()
            .onEach { enabled ->
                if (!enabled) {
                    // Unsubscribes only while the manager reports that it is running.
                    if (topicManager.isRunning()) topicManager.unsubscribe(topic)
                } else {
                    topicManager.load(topic)
                }
            }

        val subscription = Subscription(
            topic = topic,
            sharedFlow = sharedFlow,
            job = countObserver.launchIn(scope)
        )
        subscriptions[topic.hashCode()] = subscription

        return subscription.sharedFlow.asSharedFlow()
    }

    override fun onEvent(event: NrtsEvent) {
        val subscription = subscriptions[event.topic.hashCode()]
        if (subscription == null) {
            Log.w(logTag, "Did not find subscription for event received for topic ${event.topic}")
        } else {
            // Emitting inside a coroutine lets onEvent return at once. The Completed event reaches
            // the stream before the subscription is removed, so collectors can still receive it.
            scope.launch {
                subscription.sharedFlow.emit(event)

                if (event is NrtsEvent.Completed) {
                    removeTopic(event.topic)
                }
            }
        }
    }

    fun reset() {
        topicManager.reset()
    }

    override fun setActive(active: Boolean) {
        scope.launch {
            val activationEvent = if (active) {
                ActivationEvent.Active()
            } else {
                ActivationEvent.Inactive()
            }

            topicEvents.emit(activationEvent)
        }
    }

    /**
     * Supplies the logTag used by the log calls above.
     */
    private companion object : LogTag("nf_nrts_SubscriptionManager")
}
