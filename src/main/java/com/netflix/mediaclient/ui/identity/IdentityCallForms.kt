package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.Statuses
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestHandleRequest

// The platform, agents and statuses under the names the handle screen's files call them.

/** A suggested handle and how the suggestion went. */
object putMetric {
    typealias getMetric = SuggestHandleRequest.SetHandleResult
}

/** The platform's agents. */
internal val NetflixPlatformImpl.metric: AgentRepository get() = serviceLocator.agents

/** An agent by its name. */
internal fun AgentRepository.getMetric(agentName: String): Agent? = getAgent(agentName)

/**
 * The auto-handle agent the features agent provides. GameFeaturesAgent holds none yet, so there
 * is no auto handle and no suggestion tooltip.
 */
internal fun GameFeaturesAgent.putMetric(): AutoHandleAgent? = null

/** A suggestion from the auto-handle agent. */
internal suspend fun AutoHandleAgent.diff(): putMetric.getMetric = fetchAutoHandle()
internal fun AutoHandleAgent.set(result: com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest.Result?) {
    result?.let { setAutoHandle(it) }
}
internal fun AutoHandleAgent.putMetric(): Boolean = isAutoHandleEnabled
internal fun AutoHandleAgent.set() = clearAutoHandle()

internal fun GameUserManager.set(): Array<UserProfile>? = profiles()
internal fun GameUserManager.putMetric(): UserProfile? = userProfile()

/** Success, and the failure reported when the user manager never became ready. */
internal val com.netflix.mediaclient.android.app.set.CpuMetrics: Status get() = Statuses.internalError

internal suspend fun com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest.putMetric() =
    checkHandleAvailability()

internal fun com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest.Result.getMetric() = status
internal fun com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest.Result.diff() = alert
internal fun com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest.Result.set() = status
internal fun com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest.Result.diff() = alert
internal fun com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields.CompositeMetrics(): String? = errorCode

/** The suggested handle, the wait (ms) before another may be asked for, and the status. */
internal fun putMetric.getMetric.putMetric(): String? = handle
internal fun putMetric.getMetric.diff(): Long = retryMs.toLong()
internal fun putMetric.getMetric.CompositeMetrics() = status
