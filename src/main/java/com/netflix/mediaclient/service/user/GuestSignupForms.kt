package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.requests.GuestAccountCreation
import com.netflix.mediaclient.service.user.requests.NgpCreateGuestAccountRequest
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent as IdentityAutoHandleAgent

/*
 * The call forms the guest sign-in (Utilities) uses, under the names it calls them by.
 */

/** The guest sign-in's account request creates the guest account. */
suspend fun NgpCreateGuestAccountRequest.fetch(): GuestAccountCreation.CreateResult = createGuestAccount()

/** A step that went through hands its flow state on. */
fun UserAgent.NgpSignupStepCallback.onSignupStep(flowState: SignupFlowState?) = onSuccess(flowState)

fun UserAgent.NgpSignupStepCallback.onSignupStep(status: Status, flowState: SignupFlowState?) = onFailure(status, flowState)

fun UserAgentImpl.isCurrentProfileActivated(): Boolean = isCurrentProfileActivated

/** The profile a new account starts on: its owner's. */
val AccountData.profile: UserProfile?
    get() = primaryProfile()

fun NetflixPlatform.getAgentRegistry() = serviceLocator.agents

/** The game features agent's auto-handle agent: its player identity. */
internal fun com.netflix.mediaclient.service.GameFeaturesAgent.getAutoHandleAgent(): IdentityAutoHandleAgent = playerIdentity

internal fun SuggestHandleRequest.SetHandleResult.suggestedHandle(): String? = handle

/** The suggested handle (the auto-handle fetch). */
internal suspend fun IdentityAutoHandleAgent.suggestHandle(): SuggestHandleRequest.SetHandleResult = fetchAutoHandle()

internal val SuggestHandleRequest.SetHandleResult.errorMessage: String?
    get() = errorDescription

/** Hands the outcome of setting the suggested handle back to the auto-handle agent. */
internal fun IdentityAutoHandleAgent.reportResult(result: SetHandleRequest.Result?) {
    result?.let { setAutoHandle(it) }
}

/** Whether guest-account creation is switched off (the automation switch that makes it fail). */
object GuestAccountConfig {
    fun isCreationDisabled(context: Context): Boolean = GuestModeMetrics.isCreateFailEnabled(context)
}

/** The guest sign-in's automation switches and its setup-end event (GuestModeMetrics). */
object SignupTracker {
    fun isPrimaryProfileSkipped(context: Context): Boolean = GuestModeMetrics.isProfileSelectionFailEnabled(context)

    fun isHandleSelectionSkipped(context: Context): Boolean = GuestModeMetrics.isHandleSelectionFailEnabled(context)

    fun report(accountCreated: Boolean, handleFetched: Boolean, handleSet: Boolean, status: Status) {
        Log.d("nf_createGuestAccount", "guest setup: created=$accountCreated handleFetched=$handleFetched handleSet=$handleSet")
        GuestModeMetrics.logGuestModeSetupEnd(false, accountCreated, false, status)
    }
}
