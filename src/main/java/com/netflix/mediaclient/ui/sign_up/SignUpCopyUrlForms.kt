package com.netflix.mediaclient.ui.sign_up

import android.content.Context
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.service.user.UserType.Companion.toUserType
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.util.WebUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.token.request.CreateAutoLoginTokenRequest
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

// The copy-link screen's events, config reads, user type checks, URLs and token request under the
// names its view model and activity use.

/** What the copy-link screen asks its activity to do. */
sealed class Event {
    /** The account became a member: the screen closes with success. */
    object MemberRegistered : Event()
    data class OpenLink(val url: String) : Event()
    object SignOutClick : Event()
    object DoItLaterClick : Event()
}

/** How the config lets the sign-up link be used: opened (WEBVIEW) or only copied (COPY). */
internal fun SdkConfigAgent.sparseIntArrayEquals() = requestPriority()
internal fun SdkConfigAgent.SystemMetricsCollector() = gameTrialStatus()

/** The SDK config carries no profile refresh interval, so the screen uses its default. */
internal fun SdkConfigAgent.profileRefreshIntervalSeconds(): Long? = null
internal val defaultProfileRefreshInterval: Duration = 10.seconds

/** The copy link (and its auto-login token) is made again once it times out. */
internal val CompositeMetrics: Duration get() = copyLinkTimeout

internal fun SignUpCopyUrlViewModel.isFreeTrial(): Boolean = isFreeTrial
internal fun SignUpCopyUrlViewModel.isMember(): Boolean = isMember

/** User-type checks: member, and the type a membership status stands for. */
internal object UserTypeChecks {
    fun getMetric(userType: UserType?): Boolean = UserType.isMember(userType)
    fun set(status: MembershipStatus): UserType? = status.toUserType()
}
internal val UserType.Companion.getMetric_3: UserTypeChecks get() = UserTypeChecks

/** A sign-up state's mode, its fields and its copy-link mode. */
internal fun SignupFlowState.set() = mode
internal fun SignupFlowState.Mode.diff() = modeFields
internal fun ModeFields.isValid() = onNGPSignupCopyLinkMode

/** A profile refresh's account and its primary profile. */
internal fun UserAgent.RefreshAccountResult.diff() = accountData
internal val AccountData.metric get() = primaryProfile()

/** The token request's answer and its status. */
internal suspend fun CreateAutoLoginTokenRequest.set(): CreateAutoLoginTokenRequest.Result = execute()
internal val CreateAutoLoginTokenRequest.Result.metric get() = status

/** The sign-up web address, and it with an auto-login token. */
internal fun WebUtils.getMetric(context: Context): String = rootUrl(context)
internal fun WebUtils.putMetric(url: String, token: String?, isWebView: Boolean): String =
    buildUrl(url, nftoken = token, inapp = isWebView)

/** The platform's agents. */
internal val NetflixPlatform.agentProvider: AgentRepository get() = agents()
