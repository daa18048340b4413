package com.netflix.mediaclient.service.user

import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ErrorReporter
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.logging.LoggingManager
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.user.requests.NgpRefreshAccountRequest
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/*
 * The names the user flows (BaseUserFlow/NgpSsoLogin, FlowRefreshProfiles, ProfileSwitchOfflineWorkflow)
 * call the agent's state and results by.
 */

/** The user state the flows read: the agent's [UserStateRepository]. */
typealias UserState = UserStateRepository

/** The sign-up events a flow hands on: [SignupTracker]. */
typealias SignupLogger = SignupTracker

fun UserAgentImpl.getSignupLogger(): SignupLogger? = SignupTracker

/** A log prefix naming the user state (signed in or not). */
fun UserStateRepository.getLogPrefix(): String = "[${getUserState()}]"

/** The agent's profiles and user, as the profile refresh and the sign-in flows update them. */
fun UserAgentImpl.profileManager(): UserStateRepository = getCollector()

/** The MSL user id requests go out under (a temporary one until the sign-in names the profile). */
fun UserStateRepository.setProfileId(profileId: String?) = setMslUserId(profileId)

fun UserStateRepository.logTag(): String = "nf_userAgent"

/** A refresh's profiles: the current one keeps its gamer ids; when it is gone, the profile gate asks for another. */
fun UserStateRepository.updateProfiles(profiles: List<UserProfile>?) = handleUserProfilesUpdated(profiles)

/** A failed refresh keeps the profiles already held. */
fun UserStateRepository.handleProfileRefreshFailure() {
    Log.w("nf_userAgent", "profile refresh failed, keeping ${getProfiles()?.size ?: 0} profiles")
}

fun AccountData.profiles(): List<UserProfile>? = userProfiles

/** The account's user: its owner, named after the owner's profile, with the account's membership. */
fun AccountData?.user(): User? = this?.let {
    accountUser(ownerGuid, primaryProfile()?.profileName, userProfiles?.firstOrNull()?.membershipStatus)
}

/** The account data fetch (request.AccountDataFetcher). */
suspend fun NgpRefreshAccountRequest.fetch(): UserAgent.AccountDataResult = refreshAccount()

fun UserAgent.RefreshAccountResult.statusCode() = statusCode

fun UserAgent.RefreshAccountResult.accountData() = accountData

/** The SSO sign-in request's send (request.SsoLoginRequest) and its result. */
suspend fun ConsumeSsoRequest.send(): ConsumeSsoRequest.SSOLoginResult = consumeSso()

fun ConsumeSsoRequest.SSOLoginResult.status() = status

fun ConsumeSsoRequest.SSOLoginResult.accountData() = accountData

/** One failure, by name, as an identity error. */
fun ErrorReporter.report(failure: String) = report(ErrorType.identity, failure, failure)

/* The offline profile switch. */

suspend fun ProfileSwitchingWorkflow.report(status: com.netflix.mediaclient.android.app.Status): UserAgent.SwitchResult =
    finishProfileSwitch(status, null)

internal fun UserAgentImpl.findProfile(profileGuid: String?): UserProfile? = getProfileById(profileGuid)

internal fun UserAgentImpl.currentCredentials(): MSLUserCredentialRegistry = getUserCredentials()

fun UserProfile.getGamerAccessToken(): String? = gamerAccessToken

fun UserProfile.isProfilePinLocked(): Boolean = isProfilePinLocked

/** The logs gathered so far go out before the profile changes (the logging session's switch). */
fun LoggingManager.onProfileSwitch() = prepareForProfileSwitch()

/* The password login (LoginWorkflow). */

fun LoginParams.initialDelayMillis(): Long = retryDelayStartMilliseconds

fun LoginParams.maxRetries(): Int = maxRetries

/** Only the credentials login names an auth type; the workflow reports it with the outcome. */
fun LoginParams.authType(): com.netflix.cl.model.game.mobile.AuthType = checkNotNull(authType) { "No auth type for $this" }

fun com.netflix.mediaclient.service.user.graphql.LoginResponse.status() = status

fun com.netflix.mediaclient.service.user.graphql.LoginResponse.accountData() = accountData

fun com.netflix.mediaclient.service.user.graphql.LoginResponse.flowState() = flowState
