/*
 * Runs one share-modal request. It checks that the user agent is ready, tags the request with a
 * random id and a start time, and always reports a start metric before it branches on readiness.
 */
package com.netflix.games.sharing

import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.Clock
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.sharing.client.SharingService
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.isReady
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID

internal class SharingServiceImpl(
    private val agent: UserAgent,
    override val logger: Logger,
    private val metrics: SharingMetrics = SharingMetricsImpl(),
    override val tag: String = "SharingServiceImpl"
  ): Loggable, SharingService {
    override suspend fun presentShareModal(config: ShareModalConfig) {
      val isInitialized = (agent as Agent).isReady()
      val requestId = UUID.randomUUID().toString()

      val startTime = Clock.current.now()
      metrics.reportPresented(config, requestId)
      // If the agent is ready but has no current profile, the -3 error string is used. If it is
      // ready with a profile, the work goes to the sharing component with the start time and id,
      // and the error stays null. If it is not ready, the status code's name is used.
      val errorForMetrics = if (isInitialized.isSuccess && agent.currentProfileGuid == null) {
        ErrorCodes.getErrorString(-3)
      } else if (isInitialized.isSuccess) {
        agent.clientContext.sharing.showShareModal(config, startTime, requestId)
        null
      } else {
        isInitialized.statusCode.name
      }
      // Only the failure branches report an end metric here, with the time elapsed since
      // startTime; a successful hand-off reports nothing more from this method.
      errorForMetrics?.let {
        metrics.reportResult(
          duration = Clock.current.now() - startTime,
          shareId = requestId,
          errorCode = it
        )
      }
    }

    companion object
  }
