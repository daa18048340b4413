package com.netflix.mediaclient.service.nrts.api

import com.netflix.mediaclient.service.nrts.connection.ConnectionStatus
import com.netflix.mediaclient.service.nrts.topic.ChannelState
import com.netflix.mediaclient.service.nrts.topic.NrtsData
import com.netflix.mediaclient.service.nrts.topic.TopicEvent
import com.netflix.mediaclient.service.nrts.topic.TopicResult
import com.netflix.mediaclient.service.nrts.topic.TopicService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import com.netflix.mediaclient.service.nrts.topic.NrtsTopic as TopicName

/**
 * Real-time topic subscriptions over the websocket. The topic-service calls (by topic name and
 * parameters) and the connection status are answered from [response], [event] and [state].
 */
interface NrtsApi : TopicService {
    /** Every subscription event, of every topic. */
    val event: Flow<NrtsEvent>

    /** The state of the NRTS channel. */
    val state: Flow<NrtsState>

    /** Subscribes to the request's topic while collected; ends the subscription when collection stops. */
    fun response(subscribeRequest: SubscribeRequest): Flow<SubscriptionEvent>

    /** Sends a token to the NRTS server over the open channel. */
    fun sendToken(token: String)

    override fun subscribe(topic: TopicName): Flow<TopicEvent> =
        response(SubscribeRequest(NrtsTopic(topic.name(), topic.parameters()))).mapNotNull { event ->
            when (event) {
                is SubscriptionEvent.Received ->
                    TopicEvent.TopicData(event.message.subscriptionId, event.message.updatedAt, NrtsData(event.message.payload), topic)
                is SubscriptionEvent.Terminated -> TopicEvent.EndOfTopic(topic)
                else -> null
            }
        }

    override fun subscriptionResults(): Flow<TopicResult> = event.mapNotNull { event ->
        when (event) {
            is SubscriptionEvent.Subscribed -> TopicResult.Success(event.topic.name)
            is SubscriptionEvent.Failed -> TopicResult.Failure(event.topic.name, event.reason)
            else -> null
        }
    }

    override fun channelState(): Flow<ChannelState> =
        state.map { if (it == NrtsState.CONNECTED) ChannelState.Open() else ChannelState.Close() }.distinctUntilChanged()

    fun getConnectionStatus(): Flow<ConnectionStatus> =
        state.map { if (it == NrtsState.CONNECTED) ConnectionStatus.Connected else ConnectionStatus.Disconnected }.distinctUntilChanged()
}
