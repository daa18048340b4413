package com.netflix.mediaclient.service.user.b

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.StatusResult
import com.netflix.nfgsdk.internal.graphql.client.GraphqlClient
import com.netflix.nfgsdk.internal.graphql.data.type.SwitchProfileErrorCode

/** The profile switch's send form: the mutation for [profileId]; [authenticated] asks for the user's tokens. */
internal suspend fun <D : Mutation.Data> GraphqlClient.getMetric(
    mutation: Mutation<D>, profileId: String?, authenticated: Boolean,
): ApolloResponse<D> = mutate(mutation, profileGuid = profileId, requestUserTokens = authenticated)

/** The status of a switch the server reported done without the profile switched to. */
internal val StatusConstants.getProcessorCountFromProc: Status
    get() = StatusResult(StatusCode.SWITCH_PROFILE_UNKNOWN_ID)

/** The status of a switch the server refused: the switch failed, with the server's message shown when it sent one. */
internal object ErrorMapper {
    fun map(code: SwitchProfileErrorCode, message: String?): Status = StatusResult(StatusCode.MSL_SWITCH_PROFILE_FAILED).apply {
        setMessage(message ?: code.rawValue)
        setDisplayMessage(message != null)
    }
}
