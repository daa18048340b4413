/*
 * Turns share-modal requests into client-logging events. A start event is logged when the modal is
 * requested, and an end event carries the outcome, the duration and the same share id, so the two
 * can be matched. Both events also attach the game-play session id and SDK type, read from the
 * platform provider at call time.
 */
package com.netflix.games.sharing

import com.netflix.cl.model.event.discrete.game.mobile.ShowShareModalEnd
import com.netflix.cl.model.event.discrete.game.mobile.ShowShareModalStart
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.sharing.ShareResult

class SharingMetricsImpl(
    private val logger: ClLogger = ClLoggerImpl(),
  ) : SharingMetrics {
    override fun reportResult(result: ShareResult?, errorCode: String?, duration: Long, shareId: String) {
      // A Shared result reports its target package and Copied reports a fixed pasteboard name;
      // Cancelled, null or any other result leaves the target empty.
      val targetApp = when {
        result is ShareResult.Shared -> result.targetPackageName
        result is ShareResult.Copied -> "CopyToPasteboard"
        else -> ""
      }
      logger.logEvent(
        ShowShareModalEnd(
          targetApp,
          null,
          null,
          1L,
          if (result is ShareResult.Shared || result is ShareResult.Copied) {
            StatusCode.OK.value.toString()
          } else if (result is ShareResult.Cancelled) {
            "SHARE_MODAL_PRESENTATION_CANCELLED"
          } else {
            "SHARE_MODAL_PRESENTATION_FAILED"
          },
          shareId,
          if (result is ShareResult.Shared || result is ShareResult.Copied) {
            "OK"
          } else if (result is ShareResult.Cancelled) {
            "CANCELLED"
          } else { errorCode },
          duration,
          NetflixPlatformProvider.getGamePlaySessionId(),
          NetflixPlatformProvider.getGameSdkType(),
          null
        )
      )
    }

    override fun reportPresented(config: ShareModalConfig, shareId: String) {
      logger.logEvent(
        ShowShareModalStart(
          config.message,
          config.url,
          shareId,
          NetflixPlatformProvider.getGamePlaySessionId(),
          NetflixPlatformProvider.getGameSdkType(),
          null
        )
      )
    }
  }
