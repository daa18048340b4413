/*
 * Keeps the current player subscribed to every social topic through the NRTS agent and forwards
 * the events that arrive. subscribe runs on the IO scope under one lock. It drops old
 * subscriptions when the player id has changed, stores one event flow per topic, registers the
 * topics, then starts event collection and result logging. collectEvents collects a snapshot of
 * the stored flows and sends each event to the registry first, then to the sink. unsubscribeAll
 * cancels collection and releases every stored topic.
 */
package com.netflix.games.social.ui.subscription

import com.netflix.games.social.serviceManager
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.nrts.payload.JsonSubscriptionPayload
import com.netflix.mediaclient.service.nrts.topic.SubscriptionResult
import com.netflix.mediaclient.service.nrts.topic.TopicEvent
import com.netflix.mediaclient.service.nrts.topic.TopicRequest
import com.netflix.mediaclient.service.nrts.topic.TopicResult
import com.netflix.mediaclient.service.nrts.topic.TopicService
import com.netflix.mediaclient.service.nrts.topic.TopicSubscriber
import com.netflix.mediaclient.service.user.UserAgent
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Implementation of [SocialSubscriptionHandler].
 */
internal class SocialSubscriptionHandlerImpl private constructor(
    private val userAgent: UserAgent,
    private val eventSink: TopicEventSink,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob() + CoroutineName("SocialSubscriptionHandlerImpl")
) : SocialSubscriptionHandler,
    TopicService.Listener,
    CoroutineScope {
    /**
     * Set at the end of each subscribe pass, even when no player id was available, and reset only
     * on a profile switch.
     */
    private var subscribed = false
    private var eventsJob: Job? = null
    private var subscribeJob: Job? = null
    /**
     * The player id the stored subscriptions were made for, compared with the user agent on each
     * subscribe to detect a profile switch.
     */
    private var currentPlayerId: String? = null
    private val lock = Any()
    private val topics = Topic.entries.map { it.topic }
    /**
     * Maps each topic name to the event flow returned by the agent; a key here means the agent
     * still holds that subscription.
     */
    private val subscriptions = ConcurrentHashMap<String, Flow<TopicEvent>>()
    private val registry = TopicRegistry()

    override fun unsubscribeAll() {
        Log.d("nf_socialSubscriptionHandler", "Unsubscribing from topics, currentPlayerId: $currentPlayerId")
        
        // Cancel the event collection coroutines
        eventsJob?.cancel()
        // Cleared so that a later collectEvents call starts a fresh job instead of returning
        // early.
        eventsJob = null
        
        // The !! throws if the platform, its service manager or the agent is missing.
        val nrtsAgent = (NetflixPlatformProvider.netflixPlatformProperty
            ?.serviceManager
            ?.getAgent("NrtsAgent")!! as TopicSubscriber)
        
        // Unsubscribe from each topic that has an active subscription
        topics.forEach { topic ->
            synchronized(lock) {
                // Only topics with a stored flow are unsubscribed, so a repeated call does nothing
                // for topics already released.
                if (subscriptions.containsKey(topic)) {
                    nrtsAgent.unsubscribe(topic)
                    subscriptions.remove(topic)
                }
            }
        }
        
        currentPlayerId = null
    }

    override fun collectEvents() {
        Log.d("nf_socialSubscriptionHandler", "collectEvents alreadyOn: ${eventsJob != null}")
        // While a job exists, calling again does not pick up flows stored after its snapshot.
        if (eventsJob != null) {
            return
        }

        eventsJob = launch {
            // Snapshot the subscriptions under the lock, then collect each flow outside of it
            val snapshot = synchronized(lock) {
                // Copying under the lock fixes the set of topics, and flows stored later are not
                // collected by this job, which is why subscribe cancels it before storing new
                // ones.
                subscriptions.toMap()
            }

            // Each topic gets its own child, so one endless flow does not block the others, and
            // awaitAll keeps the job alive while any flow is still collecting.
            snapshot.map { (topic, flow) ->
                async {
                    flow.collect { event ->
                        Log.d("nf_socialSubscriptionHandler", "Received event $event for topic $topic")
                        // The sink only sees events that the registry reports as not handled.
                        if (!registry.dispatch(topic, event)) {
                            eventSink.dispatch(topic, event)
                        }
                    }
                }
            }.awaitAll()
        }
    }

    override fun subscribe(source: String) {
        // JVM monitors are reentrant and this block never suspends, so the nested synchronized
        // blocks here and in unsubscribeAll do not deadlock.
        launch { synchronized(lock) {
            val ucid = userAgent.currentPlayerId
            
            // Check if we need to resubscribe due to profile switch
            if (subscribed && currentPlayerId != ucid) {
                // With stored "A" and current "B", every "A" subscription is released, then all
                // topics are subscribed again for "B". A pass that earlier had a null id also
                // counts as a switch once an id appears.
                Log.d("nf_socialSubscriptionHandler", "Profile switch detected, resubscribing. Old: $currentPlayerId, New: $ucid")
                unsubscribeAll()
                subscribed = false
            } else if (subscribed) {
                Log.d("nf_socialSubscriptionHandler", "Already subscribed to Topics with same profile, skip source: $source")
                return@launch
            }

            Log.d("nf_socialSubscriptionHandler", "Subscribe to Topics source: $source")
            
            // Cancel any existing event collection and subscription result jobs
            eventsJob?.cancel()
            eventsJob = null
            // Nulled so that subscribeEvents below launches a new result listener.
            subscribeJob?.cancel()
            subscribeJob = null
            
            val nrtsAgent = (NetflixPlatformProvider.netflixPlatformProperty
                ?.serviceManager
                ?.getAgent("NrtsAgent")!! as TopicSubscriber)

            // With no player id nothing is subscribed, yet the pass still marks itself subscribed
            // and collects over whatever remains stored.
            if (ucid != null) {
                currentPlayerId = ucid
                topics.forEach { topic ->
                    synchronized(lock) {
                        subscriptions[topic] = nrtsAgent.subscribe(createRequest(topic, ucid))
                    }
                }
                
                registry.register(topics)
            }

            subscribed = true
            collectEvents()
            subscribeEvents(nrtsAgent)
        } }
    }

    private fun subscribeEvents(nrtsAgent: TopicSubscriber) {
        // Only start a new subscribeJob if one isn't already running
        if (subscribeJob == null) {
            // Logs each outcome from the agent and never retries a failed topic.
            subscribeJob = launch {
                nrtsAgent.subscriptionResults().collect { result ->
                    when (result) {
                        is TopicResult.Success -> Log.d("nf_socialSubscriptionHandler", "Subscription successful! topic: ${result.topic}")
                        is TopicResult.Failure -> {
                            Log.d("nf_socialSubscriptionHandler", "Subscription failed topic: ${result.topic}")
                        }
                    }
                }
            }
        }
    }

    private fun createRequest(topic: String, ucid: String): TopicRequest = TopicRequest(
        topic,
        JsonSubscriptionPayload(
            JSONObject().apply {
                // The payload carries only the player id.
                put("ucid", ucid)
            }
        )
    )

    companion object {
        fun create(userAgent: UserAgent, eventSink: TopicEventSink): SocialSubscriptionHandler =
            SocialSubscriptionHandlerImpl(userAgent, eventSink)
    }
}
