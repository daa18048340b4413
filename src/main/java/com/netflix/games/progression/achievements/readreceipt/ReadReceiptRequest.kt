/*
 * Sends a batch of achievement entries to the server as a read-receipt metrics mutation and turns
 * the reply into outcomes for the matched entries. sendMetrics returns early when no profile is
 * selected. Otherwise it builds one MetricInput per entry, stamped with the current clock time,
 * and runs the mutation with the tag as its operation name. Each returned metric is mapped by its
 * type name back to a local entry by id. An empty reply or an Apollo error fails every entry at
 * once with a single code.
 */
package com.netflix.games.progression.achievements.readreceipt

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementResultCode
import com.netflix.games.progression.achievements.AchievementResultCode.ERROR_ARCHIVED_ACHIEVEMENT
import com.netflix.games.progression.achievements.AchievementResultCode.ERROR_INTERNAL
import com.netflix.games.progression.achievements.AchievementResultCode.ERROR_NETWORK
import com.netflix.games.progression.achievements.AchievementResultCode.ERROR_UNAVAILABLE
import com.netflix.games.progression.achievements.AchievementResultCode.ERROR_UNKNOWN_ACHIEVEMENT
import com.netflix.games.progression.achievements.AchievementResultCode.ERROR_USER_PROFILE_NOT_SELECTED
import com.netflix.games.progression.achievements.Clock
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.logging.AchievementLogger
import com.netflix.games.progression.achievements.readreceipt.ReadReceipts.Outcome
import com.netflix.mediaclient.net.http.request.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.SubmitMetricsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.DetailTypes
import com.netflix.nfgsdk.internal.graphql.data.type.MetricInput
import com.netflix.nfgsdk.internal.graphql.data.type.MetricTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileTypes
import com.netflix.nfgsdk.internal.graphql.impl.ResponseBodies

class ReadReceiptRequest(
    private val profileId: String?,
    private val entries: List<AchievementEntry>,
    private val client: GraphQlClient,
    private val logger: AchievementLogger,
    private val tag: String,
) {
    /**
     * Returns the first entry whose id equals metricId, or null when none matches.
     */
    private fun List<AchievementEntry>.findEntry(metricId: String?) = find { it.id() == metricId }

    // Marks every entry as failed with this code.
    private fun AchievementResultCode.toOutcomes(
        entries: List<AchievementEntry>,
        detail: String? = null,
        response: String? = null,
    ) = entries.map { Outcome.Failure(this, it, detail, response) }

    /**
     * The result can hold fewer outcomes than there are entries, because metrics of unhandled
     * types, or metrics whose id matches no local entry, are dropped by mapNotNull.
     */
    suspend fun sendMetrics(): List<Outcome> {
        if (profileId == null) {
            return ERROR_USER_PROFILE_NOT_SELECTED.toOutcomes(entries)
        }
        val metricInputs = entries.map { entry ->
            MetricInput(metricId = entry.id(), timestamp = Clock.instance.now())
        }
        val query = SubmitMetricsMutation(metricInputs)
        try {
            val response = client.execute(query, priority = RequestPriority.NORMAL, profileId = profileId, operationName = tag)
            val metrics = response.data?.metrics()
            val bodyMsg = ResponseBodies.bodyOf(response)
            // Null data, a null metrics list and an empty list are all treated as unavailable, and
            // the raw response body is attached to each failure.
            if (metrics.isNullOrEmpty()) {
                return ERROR_UNAVAILABLE.toOutcomes(entries, response = bodyMsg)
            } else return metrics.mapNotNull { metric ->
                when (metric.typename()) {
                    MetricTypes.achievement().name -> {
                        val metricId: String? = metric.achievement()?.id()
                        // A null achievement part, or an id that matches no local entry, yields
                        // null here, so that metric adds no outcome.
                        metric.achievement()?.let { metricAchv ->
                            entries.findEntry(metricId)?.let { localEntry ->
                                if (localEntry.id() == metricAchv.id()) {
                                    // Latency is measured from the server-reported timestamp,
                                    // passed as a string, to now; the logger is handed to the
                                    // clock along with the action type and entry id.
                                    val latencyMs = Clock.instance.elapsedMillis(
                                        metricAchv.timestamp().toString(),
                                        AchievementActionType.achievementReadReceipt,
                                        localEntry.id(),
                                        logger
                                    )
                                    // copy keeps the entry's other fields and only sets the
                                    // measured latency and the notified state; the response body
                                    // travels with the success.
                                    Outcome.Success(localEntry.copy(
                                        latencyMs = latencyMs, state = AchievementState.UNLOCKED_NOTIFIED
                                    ), bodyMsg)
                                } else {
                                    val mismatchEr = IllegalStateException(
                                        "mismatch ${localEntry.id()} of ${metricAchv.id()} ")
                                    // Logged with latency 0 and the server id, and the metric then
                                    // yields no outcome.
                                    logger.log(ERROR_INTERNAL, AchievementActionType.achievementReadReceipt,
                                        0, metricAchv.id(), mismatchEr, tag)
                                    null
                                }
                            }
                        }
                    }
                    // Profile-typed metrics are matched to an entry by the profile id and reported
                    // as unknown achievements, with the profile name as the detail text.
                    ProfileTypes.profile().name -> {
                        metric.profile()?.id().let {
                            entries.findEntry(it)?.let {
                                Outcome.Failure(
                                    ERROR_UNKNOWN_ACHIEVEMENT, it, metric.profile()?.name(),
                                )
                            }
                        }
                    }
                    // Detail-typed metrics look up the entry by the profile id as well, and are
                    // reported as archived with the detail value as text.
                    DetailTypes.detail().name -> {
                        metric.profile()?.id().let {
                            entries.findEntry(it)?.let {
                                Outcome.Failure(
                                    ERROR_ARCHIVED_ACHIEVEMENT, it, metric.detail()?.value(),
                                )
                            }
                        }
                    }
                    else -> { // other result types are dropped
                        null
                    }
                }
            }
        } catch (apoErr: ApolloException) {
            // Network-level Apollo failures map to ERROR_NETWORK and any other Apollo error maps
            // to ERROR_INTERNAL. Exceptions that are not Apollo exceptions are not caught here and
            // reach the caller.
            val errorCode = when (apoErr) {
                is ApolloNetworkException -> ERROR_NETWORK
                else -> ERROR_INTERNAL
            }
            val action = AchievementActionType.achievementReadReceipt
            // The whole entry list's string form is logged in place of a single id.
            logger.log(errorCode, action, 0, entries.toString(), apoErr, tag)
            return errorCode.toOutcomes(entries)
        }
    }
}
