/*
 * Keeps the topics being collected, sends them in subscribe requests over the websocket once it is
 * authenticated, and sends all of them again after every new authentication. response() counts a
 * collector when collection starts and uncounts it when it ends: only a topic's first collector
 * creates its subscription, and only its last one removes it. The websocket calls register, which
 * updates the state under the lock and sends any request after releasing it. Incoming text goes
 * through the parser, which calls back into onSubscribeResponse, findSubscription and deliver.
 * Those turn answers and data into events on one shared flow that every response() flow filters by
 * topic.
 */
package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.nrts.api.NrtsApi
import com.netflix.mediaclient.service.nrts.api.NrtsEvent
import com.netflix.mediaclient.service.nrts.api.NrtsMessage
import com.netflix.mediaclient.service.nrts.api.NrtsState
import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.api.SubscribeRequest
import com.netflix.mediaclient.service.nrts.api.SubscriptionEvent
import com.netflix.mediaclient.service.nrts.impl.client.NrtsMessage as SubscribeMessage
import com.netflix.mediaclient.service.nrts.impl.client.NrtsSnapshots
import com.netflix.mediaclient.service.nrts.impl.client.Subscription
import com.netflix.mediaclient.service.nrts.impl.event.SubscribeResponseData
import com.netflix.mediaclient.service.nrts.impl.event.MessageParser
import com.netflix.mediaclient.service.nrts.impl.logging.NrtsLogHandler
import com.netflix.mediaclient.service.nrts.impl.reporting.NrtsReporter
import com.netflix.mediaclient.service.nrts.impl.subscription.SubscriptionRegistry
import com.netflix.mediaclient.service.nrts.model.NrtsEvent as ModelEvent
import com.netflix.mediaclient.service.websocket.WebsocketListener
import com.netflix.mediaclient.service.websocket.SocketStateSource
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import org.json.JSONObject

/**
 * The NRTS client behind the NRTS agent: keeps the subscribed topics, sends them to the server once
 * the websocket is authenticated (again after each reconnect), and turns the server's subscription
 * responses and data messages into [SubscriptionEvent]s. It starts no coroutines of its own:
 * subscriptions live as long as their collectors in [scope] or elsewhere.
 */
class NrtsImpl(
    private val dependencies: NrtsDependencies,
    private val config: NrtsConfig,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope
) : NrtsApi, WebsocketListener, SubscriptionRegistry, NrtsReporter {
    private val parser = MessageParser(this, this)
    /**
     * One Subscription per topic that has collectors, capped at config.subscriptionsLimit; its
     * subscriptionId comes from the server's answer and is cleared at each authentication.
     */
    private val subscriptions = mutableListOf<Subscription>()
    /**
     * Collectors per topic; for example, two flows collecting the same topic give 2, and the
     * subscription is dropped only when both have finished.
     */
    private val collectors = mutableMapOf<NrtsTopic, Int>()
    /**
     * Operation id to the subscriptions sent under it, kept until the server answers, the send
     * fails, or the connection is re-authenticated or closed.
     */
    private val pending = mutableMapOf<String, List<Subscription>>()
    /**
     * Starts at 1, so operation ids run "O-1", "O-2", and so on.
     */
    private val operationIds = AtomicInteger(1)
    /**
     * There is no replay, so an event emitted while nothing collects is lost, and tryEmit drops an
     * event once a slow collector has 64 buffered.
     */
    private val events = MutableSharedFlow<SubscriptionEvent>(extraBufferCapacity = 64)
    private val states = MutableStateFlow(if (config.enabled) NrtsState.DISCONNECTED else NrtsState.DISABLED)
    private var socket: SocketStateSource? = null

    override val event: Flow<NrtsEvent> = events

    override val state: Flow<NrtsState> = states

    /** The channel's state now. */
    val currentState: NrtsState
        get() = states.value

    /** Hands [event] to everyone collecting [event]s, as if it came from the server. */
    fun publish(event: NrtsEvent) {
        // Does not suspend; the event is dropped when the buffer is full.
        events.tryEmit(event)
    }

    fun start() {
        if (!config.enabled) {
            Log.d(TAG, "NRTS disabled")
            return
        }
        // Without a websocket nothing is listened to or sent, and the state stays DISCONNECTED.
        val websocket = dependencies.websocket() ?: run {
            Log.e(TAG, "No websocket to run NRTS over")
            return
        }
        socket = websocket
        websocket.addListener(this)
        // The socket's Opened and Authenticated events have already passed, so an open socket is
        // treated as authenticated and the waiting topics go out now.
        if (websocket.state() == SocketStateSource.State.OPEN) {
            register(SocketStateSource.Event.Authenticated)
        }
    }

    override fun response(subscribeRequest: SubscribeRequest): Flow<SubscriptionEvent> {
        val topic = subscribeRequest.topic
        // onSubscription runs once the collector is attached to events, so the answer to the
        // request sent there cannot be missed. The filter compares data-class topics, so both name
        // and parameters must be equal. onCompletion also runs on cancellation.
        return events
            .onSubscription { add(topic)?.let(::send) }
            .filter { it.topic == topic }
            .onCompletion { remove(topic) }
    }

    override fun sendToken(token: String) {
        val message = JSONObject().put("category", CATEGORY).put("type", "token").put("token", token)
        // A null socket (before start) or a refused send is only logged; the token is not kept for
        // later.
        if (socket?.send(message.toString()) != true) {
            Log.w(TAG, "sendToken: NRTS channel is not open")
        }
    }

    /** Ends every subscription of the topic [topicName]. */
    @Synchronized
    override fun unsubscribe(topicName: String) {
        // Drops the counts for every parameter set of the name, so the collectors' later remove
        // calls find no count and return early.
        collectors.keys.removeAll { it.name == topicName }
        subscriptions.removeAll { it.topic.name == topicName }
    }

    @Synchronized
    private fun add(topic: NrtsTopic): SubscribeMessage? {
        val count = collectors[topic] ?: 0
        collectors[topic] = count + 1
        // Only the first collector (count 0 before this call) goes on; a second collector gets
        // null and shares the existing subscription.
        if (count > 0) {
            return null
        }
        // Over the limit the count stays raised but no subscription is made, and only this topic's
        // collectors see the Failed event.
        if (subscriptions.size >= config.subscriptionsLimit) {
            events.tryEmit(SubscriptionEvent.Failed(topic, "subscription limit reached"))
            return null
        }
        val subscription = Subscription(topic)
        subscriptions.add(subscription)
        // While not connected the subscription only waits in the list; the Authenticated handler
        // sends it with the others.
        return if (states.value == NrtsState.CONNECTED) request(listOf(subscription)) else null
    }

    @Synchronized
    private fun remove(topic: NrtsTopic) {
        val count = (collectors[topic] ?: return) - 1
        if (count > 0) {
            collectors[topic] = count
            return
        }
        collectors.remove(topic)
        subscriptions.removeAll { it.topic == topic }
    }

    /** Under the lock: the request for [toSend], waiting for its answer from now on. */
    private fun request(toSend: List<Subscription>): SubscribeMessage {
        val operationId = "O-${operationIds.getAndIncrement()}"
        pending[operationId] = toSend
        return SubscribeMessage(operationId, toSend)
    }

    // Never under this object's lock: the websocket calls its listeners (register) holding its own.
    private fun send(request: SubscribeMessage) {
        // On failure the subscription stays in the list, so the next authentication sends it
        // again.
        if (socket?.send(request.encode()) != true) {
            Log.w(TAG, "Could not send subscription request ${request.topic}")
            synchronized(this) { pending.remove(request.topic) }
        }
    }

    @Synchronized
    override fun onSubscribeResponse(response: SubscribeResponseData) {
        // An answer to an operation that was never sent, already answered or cleared is ignored.
        val requested = pending.remove(response.operationId) ?: return
        // Answers pair with the requested subscriptions by position.
        for (i in 0 until NrtsSnapshots.commonSize(response.topics, requested)) {
            val answer = response.topics[i]
            val subscription = requested[i]
            val id = answer.subscriptionId
            // A success without a subscription id counts as a refusal.
            if (answer.success && id != null) {
                subscription.subscriptionId = id
                events.tryEmit(SubscriptionEvent.Subscribed(subscription.topic, id))
            } else {
                events.tryEmit(SubscriptionEvent.Failed(subscription.topic, "refused by server"))
            }
        }
    }

    @Synchronized
    override fun findSubscription(subscriptionId: String): Subscription? =
        subscriptions.firstOrNull { it.subscriptionId == subscriptionId }

    @Synchronized
    override fun deliver(events: List<ModelEvent>) {
        for (event in events) {
            val topic = event.subscription.topic
            when (event) {
                is ModelEvent.Update -> this.events.tryEmit(SubscriptionEvent.Received(topic,
                    NrtsMessage(topic, event.subscriptionId, event.updatedAt(), event.payload.json)).also(NrtsLogHandler::onEvent))
                is ModelEvent.Terminated -> {
                    // Later authentications no longer send this topic; its collector count is left
                    // for the collectors' own completion to lower.
                    subscriptions.removeAll { it.topic == topic }
                    this.events.tryEmit(SubscriptionEvent.Terminated(topic))
                }
            }
        }
    }

    // Received events are logged by the NRTS log handler as they go out (deliver).
    override fun reportEvent(event: ModelEvent) = Unit

    // Parse failures and messages without their messages array go to the NRTS log handler (log and metric).
    override fun reportParseError(rawMessage: String, ex: Throwable) = NrtsLogHandler.onParseError(rawMessage, ex)

    override fun reportMalformedMessage(message: String) = NrtsLogHandler.onMissingMessages(message)

    private fun onMessage(text: String) {
        try {
            // Exceptions are logged and swallowed, so one bad message never reaches the websocket
            // that delivered it.
            parser.parse(text)?.handle()
        } catch (e: Exception) {
            Log.e(TAG, e, "Failed to handle NRTS message $text")
        }
    }

    override fun register(metrics: SocketStateSource.Event) {
        // update works under the lock; sending happens only after it returns.
        update(metrics)?.let(::send)
    }

    @Synchronized
    private fun update(metrics: SocketStateSource.Event): SubscribeMessage? {
        when (metrics) {
            is SocketStateSource.Event.Opened -> states.value = NrtsState.CONNECTING
            is SocketStateSource.Event.Authenticated -> {
                states.value = NrtsState.CONNECTED
                // A new connection knows none of the earlier subscription ids.
                pending.clear()
                subscriptions.forEach { it.subscriptionId = null }
                if (subscriptions.isNotEmpty()) {
                    // All subscriptions go in one operation; for example, three topics make one
                    // "O-n" entry holding three subscriptions, answered by position.
                    return request(subscriptions.toList())
                }
            }
            is SocketStateSource.Event.Message -> onMessage(metrics.text)
            is SocketStateSource.Event.Closed -> {
                // Answers to earlier operations are ignored from now on.
                states.value = NrtsState.DISCONNECTED
                pending.clear()
            }
        }
        return null
    }

    @Synchronized
    override fun isAnyActive(): Boolean = config.keepOpenTransportChannelOnBackgrounding && subscriptions.isNotEmpty()

    /**
     * The tag must be "nrts", and at least one topic must be subscribed.
     */
    @Synchronized
    override fun isAnyActive(tag: String): Boolean = tag == CATEGORY && subscriptions.isNotEmpty()

    /** Drops the operations still waiting for an answer. */
    @Synchronized
    override fun flush() {
        // Answers that arrive later for these operations are ignored, and their subscriptions keep
        // no id until the next authentication.
        pending.clear()
    }

    private companion object {
        const val TAG = "nf_nrts_impl"
        const val CATEGORY = "nrts"
    }
}
