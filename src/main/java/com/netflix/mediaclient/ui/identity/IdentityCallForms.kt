/*
 * Thin internal extension aliases over the platform, the handle agents, the request results, the
 * alert fragments and the fragment's view binding, so the handle screen's code reaches each of
 * them through these names. Each alias forwards straight to a single member or call and adds no
 * logic, except the null check in AutoHandleAgent.set(result). The same name does different things
 * depending on receiver and argument count: putMetric on GameFeaturesAgent gives the auto-handle
 * agent, on AutoHandleAgent whether auto-handle is on, and on SetHandleResult the suggested
 * handle, so any change must check the receiver.
 */
package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestHandleRequest

// The platform, agents and statuses under the names the handle screen's files call them.

/** The platform's agents. */
internal val NetflixPlatformImpl.metric: AgentRepository get() = serviceLocator.agents

/** An agent by its name. */
internal fun AgentRepository.getMetric(agentName: String): Agent? = getAgent(agentName)

/**
 * The auto-handle agent the features agent provides (its player identity).
 */
internal fun GameFeaturesAgent.putMetric(): AutoHandleAgent? = playerIdentity

/** A suggestion from the auto-handle agent. */
internal suspend fun AutoHandleAgent.diff(): SuggestHandleRequest.SetHandleResult = fetchAutoHandle()
/**
 * A null result is ignored, so no auto-handle is set.
 */
internal fun AutoHandleAgent.set(result: com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest.Result?) {
    result?.let { setAutoHandle(it) }
}
internal fun AutoHandleAgent.putMetric(): Boolean = isAutoHandleEnabled
/**
 * With no argument, set clears the auto-handle instead of setting one; the argument count alone
 * picks between the two overloads.
 */
internal fun AutoHandleAgent.set() = clearAutoHandle()

/**
 * Gives the profiles as an array, which may be null; the current profile comes from putMetric.
 */
internal fun GameUserManager.set(): Array<UserProfile>? = profiles()
internal fun GameUserManager.putMetric(): UserProfile? = userProfile()

/**
 * Suspends for the availability request; callers read the result's status with getMetric and its
 * alert with diff.
 */
internal suspend fun com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest.putMetric() =
    checkHandleAvailability()

internal fun com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest.Result.getMetric() = status
internal fun com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest.Result.diff() = alert
/**
 * For a save result the status is read with set instead of getMetric, while diff still gives the
 * alert.
 */
internal fun com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest.Result.set() = status
internal fun com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest.Result.diff() = alert
/**
 * The alert's error code, declared nullable because an alert may carry none.
 */
internal fun com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields.CompositeMetrics(): String? = errorCode

/** The suggested handle, the wait (ms) before another may be asked for, and the status. */
internal fun SuggestHandleRequest.SetHandleResult.putMetric(): String? = handle
/**
 * retryMs is widened to Long here.
 */
internal fun SuggestHandleRequest.SetHandleResult.diff(): Long = retryMs.toLong()
internal fun SuggestHandleRequest.SetHandleResult.CompositeMetrics() = status

// The alert a handle request comes back with: title, message, dismiss label and their texts.
internal fun com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields.putMetric() = title
internal fun com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields.set() = message
internal fun com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields.getMetric() = dismissAction
/**
 * Each alert text is reached in two steps: Title through getMetric, Message through set, and Label
 * through putMetric after DismissAction.set, each giving its localizedStringFields.
 */
internal fun com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields.Title.getMetric() = localizedStringFields
internal fun com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields.Message.set() = localizedStringFields
internal fun com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields.DismissAction.set() = label
internal fun com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields.Label.putMetric() = localizedStringFields
internal fun com.netflix.nfgsdk.internal.graphql.data.fragment.CpuMetricsCollector.CompositeMetrics(): String? = value

/** The handle screen's views under the names the fragment uses. */
internal val com.netflix.nfgsdk.databinding.IdentityFragmentBinding.toolbar get() = handleToolbar
internal val com.netflix.nfgsdk.databinding.IdentityFragmentBinding.submitButton get() = handleCreationButton
internal val com.netflix.nfgsdk.databinding.IdentityFragmentBinding.inputLayout get() = handleTextInputLayout
internal val com.netflix.nfgsdk.databinding.IdentityFragmentBinding.suggestButton get() = suggestHandleButton
internal val com.netflix.nfgsdk.databinding.IdentityFragmentBinding.handleInput get() = handleInputField
/**
 * Some aliases point at a differently named view: createHandleButton gives the handleTitle view
 * and spinner gives loadingView, so check the binding before using them.
 */
internal val com.netflix.nfgsdk.databinding.IdentityFragmentBinding.createHandleButton get() = handleTitle
internal val com.netflix.nfgsdk.databinding.IdentityFragmentBinding.descriptionText get() = handleDesc
internal val com.netflix.nfgsdk.databinding.IdentityFragmentBinding.counterText get() = handleTextCounter
internal val com.netflix.nfgsdk.databinding.IdentityFragmentBinding.inputContainer get() = handleEntryContainer
internal val com.netflix.nfgsdk.databinding.IdentityFragmentBinding.handleText get() = handleHelperText
/**
 * Declared as a nullable ProgressBar, so callers must null-check it, unlike progressBar, which
 * keeps the binding's own type.
 */
internal val com.netflix.nfgsdk.databinding.IdentityFragmentBinding.spinner: android.widget.ProgressBar? get() = loadingView
internal val com.netflix.nfgsdk.databinding.IdentityFragmentBinding.progressBar get() = loadingIndicator

/** Reports [status] as an error of [type]. */
internal fun com.netflix.games.cl.ErrorReporter.set(
    type: com.netflix.cl.model.game.ErrorType, friendlyMessage: String, status: Status, fullMessage: Boolean,
) = reportStatus(type, friendlyMessage, status, fullMessage)

/** Reports an error of [type] with its [errorCode]. */
internal fun com.netflix.games.cl.ErrorReporter.diff(
    type: com.netflix.cl.model.game.ErrorType, friendlyMessage: String, errorCode: String,
) = report(type, friendlyMessage, errorCode)
