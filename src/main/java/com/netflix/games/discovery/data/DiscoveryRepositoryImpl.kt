/*
 * Holds one QueryStore and one QueryClient, set by initialize, and answers each fetch by building
 * a new request object from the caller's arguments plus that pair, then awaiting its execute() and
 * returning that result unchanged. initialize must run before any fetch.
 */
package com.netflix.games.discovery.data

import com.netflix.nfgsdk.internal.graphql.data.LandingQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.SectionQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragment
import com.netflix.nfgsdk.internal.graphql.impl.QueryClient
import com.netflix.nfgsdk.internal.graphql.store.QueryStore

internal class DiscoveryRepositoryImpl: DiscoveryRepository {
  /**
   * Because both fields are lateinit, reading either one before initialize throws
   * UninitializedPropertyAccessException. A later initialize call replaces both fields for every
   * fetch that follows.
   */
  private lateinit var store: QueryStore
  private lateinit var client: QueryClient

  override fun initialize(store: QueryStore, client: QueryClient) {
    this.store = store
    this.client = client
  }

  /**
   * Each call constructs its own GameDetailRequest, so concurrent fetches never share a request
   * instance.
   */
  override suspend fun fetchGameDetail(maxRequests: Int, sectionName: String): PinotGameDetailPageQuery.Game =
    GameDetailRequest(
      maxRequests,
      sectionName,
      store,
      client
    ).execute()

  override suspend fun fetchSection(profileName: String, sampleSize: String, gameId: String): SectionQuery.CompositeMetrics =
    SectionRequest(
      profileName,
      gameId,
      sampleSize,
      store,
      client
    ).execute()

  override suspend fun fetchPage(sectionId: String, profileName: String, sampleSize: String): PageFragment =
    PageRequest(
      sectionId,
      store,
      client,
      profileName,
      sampleSize
    ).execute()

  override suspend fun fetchLanding(): LandingQuery.Data =
    LandingRequest(
      store,
      client
    ).execute()
}
