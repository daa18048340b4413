package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.games.cl.ClLogger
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
}
