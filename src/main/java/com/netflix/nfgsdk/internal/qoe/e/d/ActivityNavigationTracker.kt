package com.netflix.nfgsdk.internal.qoe.e.d

import com.netflix.cl.ExtLogger
import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.action.RenderNavigationLevel
import com.netflix.mediaclient.Log
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.LogTagProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationTracker
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/** Class to handle the initiation and end of the **RenderNavigationLevelSession**
 */
class ActivityNavigationTracker : NavigationTracker {
  private var session: RenderNavigationLevel? = null

  /**
   * To start a new render navigation level session.
   */
  fun start() {
    val tag = logTag

    // An existing session is cancelled before a new one is created.
    if (session != null ||
      Logger.existExclusiveSession("RenderNavigationLevel")
    ) {
      Log.warn(tag, "RenderNavigationLevel: Cancelling the current session in progress")
      // end() returns early when session is null, so this only cancels when this tracker started
      // the session.
      end(RenderCompletionReason.Canceled)
    }

    val level = RenderNavigationLevel(null, null, null, null, null, false, null)
    session = level
    Logger.startSession(level)
  }

  /**
   * To end a render navigation level session passing the reason.
   *
   * @see [RenderNavigationLevel]
   * @param reason to show the reason whether render session has been finished successfully, canceled or failed
   */
  fun end(reason: RenderCompletionReason) {
    val tag = logTag

    // Ending with no session in progress only logs an error; nothing is reported to ExtLogger.
    if (session == null) {
      Log.error(tag, "EndRenderNavigationLevelSession: No start render session in progress")
      return
    }

    // Each reason maps to one ExtLogger call on the same exclusive name checked in start().
    when (reason) {
      RenderCompletionReason.Success -> ExtLogger.endExclusiveAction("RenderNavigationLevel")
      RenderCompletionReason.Canceled -> ExtLogger.cancelExclusiveAction("RenderNavigationLevel")
      RenderCompletionReason.Failed -> ExtLogger.failedExclusiveAction("RenderNavigationLevel", null)
    }

    // We've finished the render session, we can now clear out the object
    session = null
  }

  /** A navigation in an activity is tracked as one render session. */
  override fun startNavigation(netflixActivity: NetflixActivity?, appView: AppView?, trackingInfo: TrackingInfo?) = start()

  override fun stopNavigation(
    netflixActivity: NetflixActivity?,
    appView: AppView?,
    trackingInfo: TrackingInfo?,
    successful: Boolean,
    renderCompletionReason: RenderCompletionReason,
    force: Boolean,
  ) = end(renderCompletionReason)

  /**
   * The companion supplies logTag for this class's log lines.
   */
  companion object : LogTagProvider("ActivityNavigationTracker")
}
