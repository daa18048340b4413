// Stand-in for src/main/java/com/netflix/mediaclient/service/user/SignupAccountConfirmFlow.kt while it waits for
// its request and base flow (see not-yet-compiling.txt): the call form the user agent uses; the step answers a
// failure. Delete this file when the real one comes in.
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields

@Suppress("unused")
class SignupAccountConfirmFlow(userAgent: UserAgentImpl, mslAgent: MSLAgent, clLogger: ClLogger) {
    fun submit(flowId: String, fields: NGPSignupAccountConfirmInputFields, callback: UserAgent.NgpSignupStepCallback) =
        callback.onFailure(CommonStatus.SIGNUP_INIT_FAILURE, null)
}
