package com.netflix.mediaclient.service.user.task

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.b.ProfileSwitchRequest
import com.netflix.nfgsdk.internal.graphql.client.GraphqlClient

/** One profile switch at the server, as the switch workflow runs it: [ProfileSwitchRequest]. */
class ProfileSwitchTask(profileId: String, pin: String?, client: GraphqlClient) {
    private val request = ProfileSwitchRequest(profileId, pin, client)

    suspend fun execute(): Result = Result(request.switchProfile())

    class Result(private val result: ProfileSwitchRequest.ProfileSwitchResult) {
        fun status(): Status = result.status

        fun profileInfo(): ProfileSwitchRequest.ProfileInfo? = result.profileInfo

        /** The server's message for a failed switch, if any. */
        fun errorMessage(): String? = result.localizedMessage
    }
}
