/*
 * Keeps the client's topic subscriptions and the pending subscribe operations keyed by operation
 * id, and every public method locks the instance. subscribe records a new topic and sends a
 * one-topic request through sendRequest. buildSubscriptionRequest drops all pending operations and
 * returns a single request covering every recorded topic, which the caller must send. acknowledge
 * then takes the pending operation by its id and confirms server ids on its subscriptions, which
 * findSubscription later matches.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTagProvider
import com.netflix.mediaclient.service.nrts.impl.messages.SubscribedTopic
import com.netflix.mediaclient.service.nrts.topic.Topic
import java.util.concurrent.atomic.AtomicInteger

class ClientSubscriptionManager(private val sendRequest: (String) -> Boolean, private val secondaryCallback: (String) -> Boolean) {

    private companion object : LogTagProvider("nf_nrts_client_ClientSubscriptionManager") {
        private const val SUBSCRIPTIONS_PREFIX = "O-"
    }
    private val subscriptionsById = mutableMapOf<String, SubscriptionOperation>()
    private val subscriptions = mutableListOf<Subscription>()

    /**
     * Operation ids are the prefix plus this counter, so successive operations are O-1, O-2 and so
     * on.
     */
    private val idCounter = AtomicInteger(1)

    /** Compose a request that subscribes to all topics listed in [subscriptions]. */
    fun buildSubscriptionRequest(): String? {
        synchronized(this) {
            // Once cleared, replies to earlier operations find no entry and acknowledge ignores
            // them.
            subscriptionsById.clear()
            if (subscriptions.size > 0) {
                Log.debug("nf_nrts", "getSubscriptionRequestForAllSubscribedTopics:${subscriptions.size} , ${
                    subscriptions.toList().joinToString()
                }")
                // toList takes a snapshot, so later subscribe or unsubscribe calls do not change
                // this operation's topic list.
                val subscriptionRequest = SubscriptionOperation("$SUBSCRIPTIONS_PREFIX${idCounter.getAndIncrement()}", subscriptions.toList())
                subscriptionsById[subscriptionRequest.operationId()] = subscriptionRequest
                return subscriptionRequest.requestBody()
            }
        }
        // Null means no topics are recorded and there is nothing to send.
        return null
    }

    @Synchronized
    fun subscribe(topic: Topic) {
        // Matches topics by equality, while unsubscribe matches by reference.
        val existingSubscriptions = subscriptions.firstOrNull { it.topic() == topic }

        if (existingSubscriptions != null) {
            // We should not subscribe to the same topic again.
            Log.error(logTag, "We are already subscribed to topic $topic. This should NOT happen!")
            return
        }

        val sub = Subscription(topic)
        subscriptions.add(sub)
        val subscriptionRequest = SubscriptionOperation("$SUBSCRIPTIONS_PREFIX${idCounter.getAndIncrement()}", listOf(sub))
        subscriptionsById[subscriptionRequest.operationId()] = subscriptionRequest
        sendRequest(subscriptionRequest.requestBody())
    }

    @Synchronized
    fun unsubscribe(topic: Topic) {
        val existingSubscriptions =
            subscriptions.filter {
                it.topic() === topic
            }

        if (existingSubscriptions.isEmpty()) {
            // There is nothing to unsubscribe from.
            return
        }

        Log.debug(logTag, "unsubscribe:: removing ${existingSubscriptions.size} subscriptions of ${topic.name()}.")
        // Only the local list changes; no request goes through sendRequest.
        subscriptions.removeAll(existingSubscriptions)
    }

    @Synchronized
    fun acknowledge(requestId: String, subscribedTopics: List<SubscribedTopic>) {
        // Removing the entry means each operation is acknowledged at most once; unknown or
        // repeated ids return here.
        val subscriptionsOfRequest = subscriptionsById.remove(requestId)
        if (subscriptionsOfRequest == null) return

        with(subscriptionsOfRequest) {
            if (operationId() == requestId) {
                val count = AckMatcher.matchCount(subscribedTopics, subscriptions)
                // Pairing is by position: reply entry i confirms the operation's subscription i,
                // for the first count entries.
                for (index in 0 until count) {
                    Log.debug(logTag, "Add subscription, success: ${subscribedTopics[index].success()}, id ${subscribedTopics[index].id()}, at $index ")
                    subscriptions()[index].confirm(subscribedTopics[index].id()) // confirm subscription id
                }
            }
        }
    }

    @Synchronized
    fun findSubscription(testSubscriptionId: String): Subscription? = subscriptions.firstOrNull { sub ->
        sub.subscriptionId() == testSubscriptionId
    }
}
