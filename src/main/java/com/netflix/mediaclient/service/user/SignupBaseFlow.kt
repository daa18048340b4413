package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.UserStateBreadcrumbs
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountDataMapper
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/**
 * Base of the sign-up steps that run on the user agent's session ([SignupAccountConfirmFlow]): the
 * session as [userAgent], the language the step runs in, and the sign-in of the account a step confirms.
 */
abstract class SignupBaseFlow(
    useragent: UserAgentImpl,
    protected val mslAgent: MSLAgent,
    protected val clLogger: ClLogger,
) {
    protected val userAgent = Session(useragent)

    @Suppress("PropertyName")
    val TAG: String = javaClass.simpleName

    protected val currentLanguage: String
        get() = userAgent.currentAppLanguage

    /** Signs the confirmed account in: its owner becomes the MSL user and its profiles the agent's. */
    protected fun saveAccountInfo(accountData: AccountData): Status = userAgent.agent.onSignedIn(accountData)

    /** The user agent as a sign-up step reads it. */
    class Session(val agent: UserAgentImpl) {
        val userState = SessionState(agent)
        val context: Context
            get() = agent.getContext()
        val graphQLRepository
            get() = agent.graphQLRepository
        val currentAppLanguage: String
            get() = agent.currentAppLanguage
    }

    /** The session's user: the MSL user requests go out as, and whether one is signed in. */
    class SessionState(private val agent: UserAgentImpl) {
        val mslClient = UserAgentBase.MslUserRegistry(agent.getCollector())
        val userType: UserAgent.UserState?
            get() = agent.userState

        /** Whether the step runs inside the web sign-up flow; a confirmed account leaves it. */
        var jawBoneFlow = false
    }
}

/** The MSL user id the step's request goes out under. */
fun UserAgentBase.MslUserRegistry.setProfileId(profileId: String?) = setUserId(profileId)

/** The account a sign-up step answers with, read into account data (leafs.game.GameAccountDataMapper). */
fun AccountDataMapper.toAccountData(fields: AccountFields): AccountData? = map(fields)

fun UserAgent.NgpSignupStepCallback.onSignupComplete(state: SignupFlowState?) = onSuccess(state)

fun UserAgent.NgpSignupStepCallback.onSignupFailed(status: Status, state: SignupFlowState?) = onFailure(status, state)

/** The account-confirm step as the user agent runs it: for the sign-up flow [flowId]. */
suspend fun SignupAccountConfirmFlow.submit(
    flowId: String, fields: com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields,
    callback: UserAgent.NgpSignupStepCallback,
) = signupAccountConfirm(flowId, fields, callback)

/** Records a sign-in in the crash reports' trail, with the language it ran in. */
object LoginNotifier {
    fun getInstance() = this

    fun notifyLogin(language: String?) {
        Log.d("nf_useragent_signup", "signed in ($language)")
        UserStateBreadcrumbs.recordInitState("signed in ($language)")
    }
}
