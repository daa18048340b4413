package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ErrorReporter
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.service.msl.MSLAgent

/**
 * Base class for user flows, holding the agents and user agent state they share.
 */
abstract class BaseUserFlow(
    protected val userAgent: UserAgentImpl,
    protected val mslAgent: MSLAgent,
    protected val clLogger: ClLogger,
) {
    /**
     * Read once at construction; a later change to the user agent's log prefix is not reflected in
     * logPrefix.
     */
    protected val userState: UserState = userAgent.getUserState()
    protected val signupLogger: SignupLogger? = userAgent.getSignupLogger()
    protected val logPrefix: String = userState.getLogPrefix()
    protected val context: Context = userAgent.getContext()

    fun userAgent(): UserAgentImpl = userAgent

    fun mslAgent(): MSLAgent = mslAgent

    fun clLogger(): ClLogger = clLogger

    /** The flow's name in the log: its class and the user state it started in. */
    fun flowName(): String = "${javaClass.simpleName}$logPrefix"

    /** Reports the flow's failures as identity errors in client logging. */
    fun errorReporter(): ErrorReporter = ErrorReporter(clLogger)

    /** Signs the account in: its owner becomes the MSL user and its profiles the agent's. */
    fun completeSignIn(accountData: AccountData): Status = userAgent.onSignedIn(accountData)
}
