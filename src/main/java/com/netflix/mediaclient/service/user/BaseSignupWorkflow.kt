package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.state.UserStateHelper
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/**
 * Base of the user agent's workflows (LoginWorkflow, Guest2RegisteredGuestWorkflow, SignupWorkflow):
 * the account a login answered with is taken as [UserAgentFlowBase] takes it.
 */
abstract class BaseSignupWorkflow(userAgent: UserAgentImpl, msl: MSLAgent, clLogger: ClLogger) :
    UserAgentFlowBase(userAgent, msl, clLogger) {
    fun userAgent(): UserAgentImpl = userAgent

    fun logPrefix(): String = logTag()

    override suspend fun handleAccountData(accountData: AccountData): Status =
        handleAccountDataFetchedLoginSuccess(accountData)
}

typealias UserAgentWorkflow = BaseSignupWorkflow

/** Base of the user agent's sign-up flows (ReturningAccountConfirmFlow). */
abstract class BaseSignupFlow(userAgent: UserAgentImpl, msl: MSLAgent, clLogger: ClLogger) :
    UserAgentBase(userAgent, msl, clLogger) {
    val logPrefix: String
        get() = logTag()
}

/** What a sign-up step's flow state says, as the returning account's flow reads it. */
typealias SignupFlowStates = SignupFlowStateChecker

/** Checks on the user's sign-up state: registering blocked is the automation switch UserStateHelper reads. */
object RegistrationGuard {
    fun isBlocked(context: Context): Boolean = UserStateHelper.isSignupBlocked(context)
}

/** What a sign-up step's flow state says. */
object SignupFlowStateChecker {
    /** The registration went through: the flow moved past the registration form without an error. */
    fun isRegistrationComplete(state: SignupFlowState?): Boolean =
        state != null && state.error == null && state.mode.modeFields.onNGPSignupRegistrationMode == null

    fun isRegistered(state: SignupFlowState?): Boolean = isRegistrationComplete(state)

    /** The returning account's signup went through (as a registration does). */
    fun isSignupComplete(state: SignupFlowState?): Boolean = isRegistrationComplete(state)
}

/*
 * The call forms the sign-up workflows use on the user agent and its user state, under the names they call them by.
 */

fun UserAgentImpl.getCurrentAppLanguage(): String = currentAppLanguage

fun UserAgentImpl.getContext(): Context = context

fun UserAgentImpl.getGraphQLRepository() = graphQLRepository

/** The signed-in user's session: the user state. */
fun UserAgentImpl.userSession(): UserStateRepository = getCollector()

/** The session's profile store: the user state keeps the current (MSL) profile id. */
fun UserStateRepository.profileStore(): UserStateRepository = this

/** The profile id requests go out as until a profile is selected again. */
fun UserStateRepository.setCurrentProfileId(profileId: String?) = setMslUserId(profileId)

/** A guest that registered is a registered guest (a never-member account); unregistering makes it a guest again. */
fun UserStateRepository.setRegistered(registered: Boolean) {
    val user = getUser() ?: return
    setUser(accountUser(user.userGuid, user.profileName,
        if (registered) MembershipStatus.NEVER_MEMBER else MembershipStatus.NON_REGISTERED_MEMBER))
}

/** The user state (the returning account's flow reads the MSL user and records the completed signup there). */
fun UserAgentImpl.getUserState(): UserStateRepository = getCollector()

fun UserStateRepository.getMslRegistry() = UserAgentBase.MslUserRegistry(this)

/** A returning account that completed its signup is registered. */
fun UserStateRepository.setSignupComplete(complete: Boolean) = setRegistered(complete)

fun UserAgent.NgpSignupStepCallback.onStepComplete(state: SignupFlowState?) = onSuccess(state)

fun UserAgent.NgpSignupStepCallback.onStepError(status: com.netflix.mediaclient.android.app.Status, state: SignupFlowState?) =
    onFailure(status, state)

fun UserAgent.NgpSignupStepCallback.onSignupStepSuccess(state: SignupFlowState?) = onSuccess(state)

fun UserAgent.NgpSignupStepCallback.onSignupStepFailure(status: com.netflix.mediaclient.android.app.Status, state: SignupFlowState?) =
    onFailure(status, state)
