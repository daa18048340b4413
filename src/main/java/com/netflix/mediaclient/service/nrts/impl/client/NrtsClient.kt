/*
 * Connects a websocket connection to topic subscriptions. Starting registers the client as a
 * listener on the connection. An open marks the client valid, tells the observer it is connected
 * and requests topics; a close reverses both flags. A SubscriptionManager holds subscription state
 * and sends its messages through the connection. Incoming message types go to handlers from a
 * HandlerRegistry, and response envelopes update the manager before each matched entry's payload
 * is published to the observer.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogEntry
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.api.TopicUpdate
import com.netflix.mediaclient.service.nrts.impl.NrtsConnection
import com.netflix.mediaclient.service.nrts.impl.NrtsObserver
import com.netflix.mediaclient.service.nrts.impl.SocketState
import com.netflix.mediaclient.service.nrts.impl.handler.HandlerRegistry
import com.netflix.mediaclient.service.nrts.impl.handler.ResponseEnvelope
import com.netflix.mediaclient.service.nrts.impl.reporting.ValueReporter
import com.netflix.mediaclient.service.websocket.NrtsListener
import com.netflix.mediaclient.service.websocket.event.OpenEvent

/**
 * Client for NRTS topic subscriptions; routes incoming messages to the registered handlers.
 */
class NrtsClient(
    private val connection: NrtsConnection,
    private val socket: SocketState,
    private val observer: NrtsObserver
) : NrtsHandler, ValidityProvider, NrtsListener {

    private var valid = false
    /**
     * Both callbacks given to the manager send through connection.sendSubscription, so either path
     * reaches the socket the same way.
     */
    private val manager = SubscriptionManager(::sendSubscriptionRequest, ::sendMessage)
    private val handlers = HandlerRegistry(this, ValueReporter)

    private fun sendSubscriptionRequest(message: String): Boolean {
        return connection.sendSubscription(message)
    }

    /**
     * Asks the manager for the next pending message. The result is logged even when null, but only
     * a non-null message is sent, and the send result is ignored.
     */
    private fun subscribeToTopics() {
        manager.nextTopic()
            .also { Log.d(logTag, "subscribeToTopics: $it") }
            ?.also { connection.sendSubscription(it) }
    }

    override fun onOpen(e: OpenEvent) {
        Log.d(logTag, "onOpen:: $e")
        valid = true
        observer.setConnected(true)
        subscribeToTopics()
    }

    override fun isOpen(): Boolean {
        return socket.isOpen()
    }

    /**
     * Handle body for response type
     */
    override fun handle(type: String): Boolean {
        // Returns false only when no handler matches the type. A handler that throws still counts
        // as handled; its exception is logged at error level with the handler's description
        // instead of propagating.
        handlers.find(type)
            ?.also { handler ->
                try {
                    handler.execute()
                } catch (t: Throwable) {
                    val entry = LogEntry()
                    entry.message = "Failed to execute ${handler.describe()}"
                    entry.throwable = t
                    val tag = entry.tag ?: logTag
                    val throwable = entry.throwable
                    val message = entry.message
                    if (throwable != null) {
                        Log.error(tag, throwable, message)
                    } else if (message != null) {
                        Log.e(tag, message)
                    }
                }
            }
            ?: run {
                Log.d(logTag, " Not handling: $type")
                return false
            }
        return true
    }

    override fun findSubscription(id: String): Subscription? {
        return manager.findSubscription(id)
    }

    override fun isValid(): Boolean {
        return valid
    }

    override fun onResponse(response: ResponseEnvelope) {
        // The manager is updated before the per-entry lookups below. Entries whose id is null or
        // matches no subscription publish nothing.
        manager.updateSubscriptions(response.id, response.entries)
        response.entries
            .forEach { entry ->
                entry.id?.let { manager.findSubscription(it) }
                    ?.let { subscription ->
                        observer.publish(subscription.topic, entry.payload)
                    }
            }
    }

    override fun subscribe(topic: NrtsTopic) {
        manager.addTopic(topic)
    }

    override fun publishAll(topics: List<TopicUpdate>) {
        topics.forEach {
            observer.publishUpdate(it)
        }
    }

    fun sendMessage(message: String): Boolean {
        return connection.sendSubscription(message)
    }

    override fun onClose() {
        // valid follows open and close events only, while isOpen asks the socket state directly,
        // so the two can differ.
        valid = false
        Log.d(logTag, "onClose:: ${false}")
        observer.setConnected(false)
    }

    override fun start() {
        Log.d(logTag, "start: NRTS ")
        connection.addListener(this)
        // If the connection is already ready, topics are requested here; otherwise the first
        // request waits for onOpen.
        if (connection.isReady()) {
            Log.d(logTag, "start: websocket is ready, subscribe to get devices")
            subscribeToTopics()
        }
    }

    override fun unsubscribe(topic: NrtsTopic) {
        manager.removeTopic(topic)
    }

    private companion object : LogTag("nf_nrts_client")
}
