/*
 * Switches the active profile by sending a ProfileSwitchMutation through GraphqlClient.getMetric
 * and turning the reply into a ProfileSwitchResult. The mutation is built once, when the instance
 * is created, so every switchProfile call on one instance resends the same values. switchProfile
 * branches on the response typename. A success with a non-empty profile guid yields a ProfileInfo,
 * an error payload is mapped through ErrorMapper, and anything else maps to UNKNOWN__. Failures go
 * through failure(), which logs an ErrorOccurred event before building the result, while coroutine
 * cancellation is rethrown instead of being turned into a result.
 */
package com.netflix.mediaclient.service.user.b

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.ErrorStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.client.GraphqlClient
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation
import com.netflix.nfgsdk.internal.graphql.data.type.SwitchProfileError
import com.netflix.nfgsdk.internal.graphql.data.type.SwitchProfileErrorCode
import com.netflix.nfgsdk.internal.graphql.data.type.SwitchProfileSuccess
import kotlin.coroutines.cancellation.CancellationException

class ProfileSwitchRequest (
        private val profileId: String,
        accessToken: String?,
        private val client: GraphqlClient
) {
    /**
     * A null access token is sent as an empty string. The session id is read here once, so later
     * changes to NetflixPlatformProvider.gamePlaySessionId do not reach this instance's mutation.
     */
    private val mutation: ProfileSwitchMutation = ProfileSwitchMutation(
            profileId, accessToken ?: "", NetflixPlatformProvider.gamePlaySessionId)

    /**
     * profileInfo is non-null only on the success path; localizedMessage is filled only by
     * failure() and only when the status is valid.
     */
    data class ProfileSwitchResult(val status: Status, val profileInfo: ProfileInfo?,
                                   val localizedMessage: String? = null) {

        companion object {
            const val CODE = 8
        }
    }

    /**
     * Value equality over all three strings, with hashCode built from the same fields so equal
     * instances hash alike.
     */
    class ProfileInfo (
            val gamerProfileId: String,
            val accessToken: String,
            val playerId: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfileInfo) return false

            if (gamerProfileId != other.gamerProfileId) return false
            if (accessToken != other.accessToken) return false
            if (playerId != other.playerId) return false

            return true
        }

        /**
         * Standard 31-multiplier fold: the result is ((h(gamerProfileId) * 31) + h(accessToken)) *
         * 31 + h(playerId), using Int overflow arithmetic.
         */
        override fun hashCode(): Int {
            var result = gamerProfileId.hashCode()
            result = 31 * result + accessToken.hashCode()
            result = 31 * result + playerId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ProfileInfo {gamerProfileId=$gamerProfileId, accessToken=$accessToken, playerId:$playerId}"
        }
    }

    /**
     * Sends the request as authenticated for profileId. If dataAssertNoErrors throws, the generic
     * handler below maps it to MSL_SWITCH_PROFILE_FAILED.
     */
    suspend fun switchProfile(): ProfileSwitchResult {
        try {
            val response = client.getMetric(mutation, profileId = profileId, authenticated = true)
            val data = response.dataAssertNoErrors
            // A null switchProfile gives a null type, which matches neither branch and falls
            // through to the UNKNOWN__ result.
            val type = data.switchProfile?.typename

            if (type == SwitchProfileSuccess.type.name) {
                val switchProfileSuccess = data.switchProfile?.onSwitchProfileSuccess
                // If the typename says success but onSwitchProfileSuccess is null, control also
                // falls through to UNKNOWN__.
                if (switchProfileSuccess != null) {
                    val profile = switchProfileSuccess.profile
                    // A null profile, a null guid or an empty guid all fail here and return
                    // getProcessorCountFromProc instead of a ProfileInfo.
                    if (profile?.guid?.isNotEmpty() == true) {
                        return ProfileSwitchResult(
                                StatusConstants.success,
                                ProfileInfo(switchProfileSuccess.user.id, switchProfileSuccess.session.token, profile.guid))
                    }

                    Log.d("nf_ProfileSwitchRequest", "Profile switch failed: ${StatusConstants.getProcessorCountFromProc}")
                    return failure(StatusConstants.getProcessorCountFromProc)
                }
            } else if (type == SwitchProfileError.type.name) {
                val switchProfileError = data.switchProfile?.onError
                if (switchProfileError != null) {
                    Log.d("nf_ProfileSwitchRequest", "Profile switch failed: ${switchProfileError.errorCode}, ${SwitchProfileError.type.name}")
                    // The server's errorCode and message go to ErrorMapper.map, and the Status it
                    // returns becomes the failure result.
                    return failure(ErrorMapper.map(switchProfileError.errorCode, switchProfileError.message))
                }
            }

            Log.d("nf_ProfileSwitchRequest", "Profile switch failed: ${data.switchProfile?.typename}")
            return failure(ErrorMapper.map(SwitchProfileErrorCode.UNKNOWN__, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("nf_ProfileSwitchRequest", Unit.toString())

            // Any non-network exception keeps MSL_SWITCH_PROFILE_FAILED; only an
            // ApolloNetworkException becomes NET_GENERAL_NETWORK_ERROR.
            var statusCode = StatusCode.MSL_SWITCH_PROFILE_FAILED
            if (e is ApolloNetworkException) {
                statusCode = StatusCode.NET_GENERAL_NETWORK_ERROR
            }
            return failure(ErrorStatus(statusCode))
        }
    }

    companion object {

        /**
         * Logs a profile-typed ErrorOccurred event whose details hold the code's numeric value
         * first and its name second. It then returns a result with no ProfileInfo.
         */
        private fun failure(status: Status): ProfileSwitchResult {
            Logger.INSTANCE.logEvent(
                    ErrorOccurred(
                            null,
                            ErrorType.profile,
                            null,
                            ErrorDetails(
                                    status.statusCode.value.toString(),
                                    status.statusCode.name,
                                    null,
                                    null,
                                    null
                            ),
                            NetflixPlatformProvider.gamePlaySessionId,
                            NetflixPlatformProvider.gameSdkType,
                            null
                    )
            )
            return ProfileSwitchResult(status, null, if (status.isValid) status.message else null)
        }
    }
}
