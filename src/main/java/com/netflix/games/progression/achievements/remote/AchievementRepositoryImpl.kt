/*
 * Serves the achievement repository calls through a GraphQL client that is set later with
 * setClient. Each call gets a fresh fetcher, resolver or refresher built with that call's profile,
 * tag and the shared reporter. Until a client is set, every call answers with
 * ERROR_PLATFORM_NOT_INITIALIZED and no network work is done.
 */
package com.netflix.games.progression.achievements.remote

import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.reporting.ErrorReporter
import com.netflix.nfgsdk.internal.graphql.client.GraphqlClient

class AchievementRepositoryImpl(private val reporter: ErrorReporter) :
  AchievementRepository {

  /**
   * Null until setClient is called. A later setClient replaces it, and calls already running keep
   * the client they captured.
   */
  private var client: GraphqlClient? = null

  // Without a client every entry is reported as not initialized
  private fun emptyItems(entries: List<AchievementEntry>): List<AchievementRepository.Item> {
    // One Error item per entry, in input order; an empty list gives an empty result.
    val items = ArrayList<AchievementRepository.Item>()
    entries.map {
      items.add(
        AchievementRepository.Item.Error(AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED, it)
      )
    }
    return items
  }

  override suspend fun fetch(profileId: String?, requestTag: String) =
    client?.let { gqlClient ->
      AchievementFetcher(profileId, gqlClient, reporter, requestTag).fetchAchievements()
    } ?: AchievementRepository.Result.Error(AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED)

  override suspend fun resolve(
    profileId: String?,
    entries: List<AchievementEntry>,
    requestTag: String
  ): List<AchievementRepository.Item> = client?.let { gqlClient ->
    AchievementResolver(profileId, entries, gqlClient, reporter, requestTag).resolve()
  } ?: emptyItems(entries)

  override fun setClient(client: GraphqlClient) {
    this.client = client
  }

  override suspend fun refresh(
    profileId: String?,
    entries: List<AchievementEntry>,
    requestTag: String
  ): List<AchievementRepository.Item> = client?.let { gqlClient ->
    AchievementRefresher(profileId, entries, gqlClient, reporter, requestTag).refresh()
  } ?: emptyItems(entries)

}
