// Stand-ins for the signup and guest-transfer steps the user agent starts, while the files holding them wait for
// other parts (ReturningAccountConfirmFlow: see
// not-yet-compiling.txt). Each answers a failure; the login-state sync and
// broadcast (no receiver of them is in the build) do nothing.
// Delete each when the class it stands for compiles under this name.
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MSLAgent

@Suppress("unused")
class ReturningAccountFlow(userAgent: UserAgentImpl, mslAgent: MSLAgent, clLogger: ClLogger) {
    fun submit(flowId: String, callback: UserAgent.NgpSignupStepCallback) =
        callback.onFailure(CommonStatus.NGP_SIGNUP_CONTINUE_MISSING_DATA, null)
}

class LoginStateSync private constructor() {
    fun update(@Suppress("UNUSED_PARAMETER") context: Context) {}

    companion object {
        fun getInstance() = LoginStateSync()
    }
}

class LoginStateBroadcast private constructor() {
    fun update(@Suppress("UNUSED_PARAMETER") context: Context) {}

    companion object {
        fun getInstance() = LoginStateBroadcast()
    }
}
