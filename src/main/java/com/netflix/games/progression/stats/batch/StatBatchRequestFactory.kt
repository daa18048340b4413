/*
 * Hands out the batch request used to submit stats, building a new SubmitStatBatchRequest from the
 * arguments unless a preset one is held.
 */
package com.netflix.games.progression.stats.batch

import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.service.user.UserAgent

internal class StatBatchRequestFactory {
  companion object {
    // When present, handed out instead of building a new request
    var current: StatBatchRequest? = null
      private set

    fun create(
        userAgent: UserAgent,
        stats: List<Stat>,
        requestTag: String?
    ): StatBatchRequest {
      // When current is set, all three arguments are ignored.
      return current ?:
        SubmitStatBatchRequest(
          userAgent,
          stats,
          requestTag
        )
    }
  }
}
