package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData

/**
 * Base of the user agent's flows (the guest sign-in, Utilities): the agent they run for, its MSL agent
 * and the CL logger.
 */
abstract class UserAgentBase(
    val userAgent: UserAgentImpl,
    private val msl: MSLAgent,
    protected val clLogger: ClLogger,
) {
    fun mslAgent(): MSLAgent = msl

    fun clLogger(): ClLogger = clLogger

    /** Takes the account a sign-in answered with (see [switchMslToProfile]). */
    protected open suspend fun handleAccountData(accountData: AccountData): Status = switchMslToProfile(accountData)

    /** The user agent's MSL agent: the one this flow was given. */
    protected fun UserAgentImpl.mslAgent(): MSLAgent = msl

    /** The MSL user the user agent's requests go out as (its user state keeps it). */
    protected fun MSLAgent.registry(): MslUserRegistry = MslUserRegistry(userAgent.getCollector())

    /** Takes a signed-up account: the MSL credentials move from the temporary id to its owner's profile. */
    /** The signed-in user's type. */
    protected fun MSLAgent.currentUserType(): UserType? = userAgent.userType

    /** Records that the user registered (the user state's user type). */
    protected fun MSLAgent.setRegistered(registered: Boolean) = userAgent.getCollector().setRegistered(registered)

    protected fun switchMslToProfile(account: AccountData): Status = userAgent.onSignedIn(account)

    protected fun logTag(): String = javaClass.simpleName

    /** Where the automation test switches are read from (GuestModeMetrics' settings). */
    protected fun testParams(): Context = userAgent.context

    class MslUserRegistry(private val state: UserStateRepository) {
        val userId: String?
            get() = state.getCredentialRegistry().userId

        fun setUserId(userId: String?) = state.setMslUserId(userId)
    }
}

fun UserAgentBase.MslUserRegistry.getUserId(): String? = userId
