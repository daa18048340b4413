/*
 * Runs the check-access GraphQL mutation and turns the reply into a GameAccessResult. checkAccess
 * runs the mutation on the IO dispatcher and passes the ngpCheckAccess payload and the trace id to
 * mapResponse. Any ApolloException becomes a status-only result instead. mapResponse reads the
 * payload's __typename. A granted reply gives an id, an elapsed time and an optional detail. A
 * moderated reply gives an account id, reason text and a ban, suspension or warning message.
 */
package com.netflix.mediaclient.service.user.game.access

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.games.social.TimestampParser
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CodeStatus
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.diff as GameAccessResult
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.mediaclient.util.NetworkErrors
import com.netflix.nfgsdk.internal.graphql.data.NgpCheckAccessMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NgpAccessActionDetail
import com.netflix.nfgsdk.internal.graphql.data.type.NgpAccessGranted
import com.netflix.nfgsdk.internal.graphql.data.type.NgpAccessModerated
import com.netflix.nfgsdk.internal.graphql.data.type.NgpAccessTextDetail
import com.netflix.nfgsdk.internal.graphql.impl.ApolloResponses
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NgpCheckAccessRequest(private val userAgent: UserAgent, private val requestName: String, clientName: String, clientVersion: String?) {
    /**
     * The mutation is built once, at construction, so the play session id is read then and reused
     * by every checkAccess call on this instance.
     */
    val metrics = NgpCheckAccessMutation(clientName, clientVersion, NetflixPlatformProvider.gamePlaySessionId)
    suspend fun checkAccess(): GameAccessResult = withContext(Dispatchers.IO) {
        // Declared outside the try so the catch block can read the server errors and the trace id;
        // it stays null when execute itself throws.
        var response: ApolloResponse<NgpCheckAccessMutation.Data>? = null
        try {
            response = userAgent.graphQLRepository.execute(metrics, operationName = requestName)
            // dataAssertNoErrors throws when data is missing or errors are present, and a null
            // ngpCheckAccess is turned into an exception too, so both cases end in the catch
            // block.
            response.dataAssertNoErrors.ngpCheckAccess?.let {
                return@withContext mapResponse(it, ApolloResponses.traceId(response))
            } ?: throw DefaultApolloException()
        } catch (e: ApolloException) {
            // This is the fallback status, used when the failure is neither an UNAUTHENTICATED
            // error nor a network error.
            var status = StatusCode.INTERNAL_ERROR
            Log.e("nf_gameAccess", "ApolloException ${e.localizedMessage} cause: ${e.cause}")
            // An UNAUTHENTICATED error from the server forces the user to log out.
            response?.errors?.forEach { error ->
                error.extensions?.let { extensions ->
                    if (extensions["errorType"] == "UNAUTHENTICATED") { return@withContext GameAccessResult.putMetric(CodeStatus(StatusCode.NGP_ACCESS_FORCE_LOGOUT), ApolloResponses.traceId(response), null, null, null, null, null)
                    }
                }
            }
            // The UNAUTHENTICATED check has already returned, so a network status only replaces
            // INTERNAL_ERROR when no such server error was present.
            if (e is ApolloNetworkException) { status = NetworkErrors.statusCodeOf(e) }
            Log.d("nf_gameAccess", "NgpCheckAccessRequest status: $status")
            // The trace id is attached only when a response was received; otherwise it is null.
            return@withContext GameAccessResult.getMetric(CodeStatus(status), response?.let { ApolloResponses.traceId(it) })
        }
    }

    // Maps the response payload by its GraphQL type name; unknown types yield an error status.
    private fun mapResponse(data: NgpCheckAccessMutation.CheckAccess, traceId: String?): GameAccessResult {
        // The status stays OK for both known types, and any field the matching branch does not set
        // is passed on as null.
        var status: Status = CommonStatus.OK
        var accessId: String? = null
        var securityVersion: String? = null
        var elapsedMs: Double? = null
        var cpuFrequencyMetrics: GameAccessResult.putMetric.diff_2? = null
        var gameSessionMetrics: GameAccessResult.putMetric.CompositeMetrics? = null

        // For example, a granted reply with a text detail yields OK with accessId, elapsedMs and
        // securityVersion, while both metric objects stay null.
        when (data.__typename) {
            NgpAccessGranted.type.name -> {
                accessId = data.onGranted?.info?.id
                elapsedMs = data.onGranted?.elapsedMs
                val item = data.onGranted?.detail
                if (item != null) {
                    // A detail of any other type leaves both securityVersion and
                    // cpuFrequencyMetrics null.
                    when (item.__typename) {
                        NgpAccessTextDetail.type.name -> {
                            securityVersion = item.onTextDetail?.securityVersion
                        }
                        NgpAccessActionDetail.type.name -> {
                            val gameStatus = item.onActionDetail?.status?.rawValue
                            val playtimeExceeded = item.onActionDetail?.playtime?.text
                            cpuFrequencyMetrics = GameAccessResult.putMetric.diff_2(gameStatus, playtimeExceeded)
                        }
                    }
                }
            }
            NgpAccessModerated.type.name -> {
                val value = data.onModerated!!
                val moderation = value.moderation
                var systemMetric: ModerationMessage? = null
                if (moderation != null) {
                    val systemMetricsActionTypeName = moderation.action
                    if (systemMetricsActionTypeName != null) {
                        // The checks run in order (ban, then suspension, then warning), so only
                        // the first action present is used; with none, systemMetric stays null.
                        when {
                            systemMetricsActionTypeName.ban != null -> {
                                systemMetric = ModerationMessage.Ban()
                            }
                            systemMetricsActionTypeName.suspension != null -> {
                                // If until is null or not a String, Suspend gets a null date;
                                // otherwise TimestampParser turns it into epoch millis for the
                                // Date.
                                val lifetime = systemMetricsActionTypeName.suspension.until as? String
                                systemMetric = ModerationMessage.Suspend(lifetime?.let { Date(TimestampParser.parseMillis(it)) })
                            }
                            systemMetricsActionTypeName.warning != null -> { systemMetric = ModerationMessage.Warning(systemMetricsActionTypeName.warning.message); }
                        }
                    }
                }

                val deviceMetric = value.account.id
                val assetAccessMetricData = value.reason
                // A missing reason gives a null username.
                val username = assetAccessMetricData?.text
                gameSessionMetrics = GameAccessResult.putMetric.CompositeMetrics(deviceMetric, username, systemMetric)
            }
            else -> status = CommonStatus.UNEXPECTED_RESPONSE
        }

        // One call builds the result for every path through the when, including the
        // UNEXPECTED_RESPONSE status for unknown types.
        return GameAccessResult.putMetric(status, traceId, accessId, securityVersion, cpuFrequencyMetrics, gameSessionMetrics, elapsedMs)
    }

    companion object
}
