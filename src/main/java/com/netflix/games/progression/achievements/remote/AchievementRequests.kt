/*
 * Two adapters turn the server request results into AchievementRepository.Item lists.
 * AchievementResolver submits one UnlockAchievementsRequest for its entries and
 * AchievementRefresher sends one ReadReceiptRequest. Each class keeps its constructor arguments,
 * builds a new request on every call and maps each outcome to a Success or an Error item.
 */
package com.netflix.games.progression.achievements.remote

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.readreceipt.ReadReceiptRequest
import com.netflix.games.progression.achievements.readreceipt.ReadReceipts
import com.netflix.games.progression.achievements.reporting.ErrorReporter
import com.netflix.nfgsdk.internal.graphql.client.GraphqlClient

/** Unlocks [entries] at the server ([UnlockAchievementsRequest]), one item per answered entry. */
class AchievementResolver(
    private val profileId: String?,
    private val entries: List<AchievementEntry>,
    private val client: GraphqlClient,
    private val reporter: ErrorReporter,
    private val requestTag: String,
) {
    /**
     * A Failure whose achievement is null maps to null, and mapNotNull drops it, so the list can
     * be shorter than what submit() returned; a Failure that names its entry keeps the server's
     * status.
     */
    suspend fun resolve(): List<AchievementRepository.Item> =
        UnlockAchievementsRequest(profileId, entries, client, reporter, requestTag).submit().mapNotNull {
            when (it) {
                is AchievementsApi.UnlockResult.Success -> AchievementRepository.Item.Success(it.achievement)
                is AchievementsApi.UnlockResult.Failure -> it.achievement?.let { entry -> AchievementRepository.Item.Error(it.status, entry) }
            }
        }
}

/** Sends the read receipts of [entries] ([ReadReceiptRequest]), one item per entry. */
class AchievementRefresher(
    private val profileId: String?,
    private val entries: List<AchievementEntry>,
    private val client: GraphqlClient,
    private val reporter: ErrorReporter,
    private val requestTag: String,
) {
    /**
     * Unlike resolve, map keeps every outcome, so the list has as many items as sendMetrics()
     * returned; a Failure's code becomes the item's status.
     */
    suspend fun refresh(): List<AchievementRepository.Item> =
        ReadReceiptRequest(profileId, entries, client, reporter, requestTag).sendMetrics().map {
            when (it) {
                is ReadReceipts.Outcome.Success -> AchievementRepository.Item.Success(it.entry)
                is ReadReceipts.Outcome.Failure -> AchievementRepository.Item.Error(it.code, it.entry)
            }
        }
}
