package com.netflix.games.progression.achievements.processing

import com.netflix.games.evaluation.Evaluator
import com.netflix.games.progression.achievements.db.MetricsDb
import com.netflix.games.progression.achievements.model.ModelStore
import com.netflix.games.progression.achievements.profile.ProfileProvider
import com.netflix.games.progression.achievements.uiInfra.api.MetricSource

/**
 * Functions to perform metric diff and save metrics
 */
internal class MetricUpdater {
  /**
   * Called as MetricUpdater.process without an instance; nothing here keeps state between calls.
   */
  companion object {

    /**
     * Initializes the metric cache, saves the new metrics and then
     * saves their diff. Does nothing when [gameId] is null.
     *
     * @param gameId The identifier of the game
     * @param db DB interface, also read as a metric source
     * @param sdo Passed on to the cache, save and diff steps
     * @param profile Passed on to the save and diff steps
     * @param key Passed on to the diff step
     * @param evi Passed on to the metric cache
     */
    suspend fun process(
      gameId: String?,
      db: MetricsDb,
      sdo: ModelStore,
      profile: ProfileProvider,
      key: String,
      evi: Evaluator,
    ) {
      // A null gameId returns before any step runs, so no cache is initialized and nothing is
      // saved or diffed. Otherwise each suspend step finishes before the next begins.
      if (gameId == null) return
      // init metric cache
      MetricCache(db as MetricSource, sdo, gameId, evi).initialize()

      // save new metrics
      MetricSaver.save(gameId, db, sdo, profile)

      // save the diff
      MetricDiffWriter.write(gameId, db, sdo, profile, key)
    }
  }
}
