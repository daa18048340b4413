package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UserAgentScope(
  protected val userAgent: UserAgentImpl,
  override val coroutineContext: CoroutineContext = Dispatchers.IO
) : CoroutineScope {
  protected val coreMetricsCollector = userAgent.currentProfileHolder()

  /**
   * @param status - verification status that gets returned to the currently invoked method
   * @param forcedJobName - an optional value passed on in the result
   */
  protected suspend fun selectProfileEnded(status: Status, forcedJobName: String? = null): UserAgent.ProfileSwitchResult =
    withContext(Dispatchers.IO) {
      val currentProfileId = coreMetricsCollector.currentProfile()?.profileGuid

      Log.d(TAG, "selectProfileEnded with status: $status, current profile name is: ${coreMetricsCollector.currentProfile()?.profileName}")
      // Every listener gets onProfileChangeStarting before any listener gets onProfileChange.
      // Success here means the status is not an error.
      userAgent.statusListeners().forEach { callback ->
        callback.onProfileChangeStarting(!status.isError())
      }
      userAgent.statusListeners().forEach { callback ->
        callback.onProfileChange(!status.isError())
        // If profile change succeeded, notify when the current profile is ready to use.
        if (status.isSucceeded() && userAgent.isProfileReadyToUse()) {
          callback.onCurrentProfileReadyToUse()
        }
      }

      // The profile is read again after the listeners have run.
      UserAgent.ProfileSwitchResult(
          status,
          coreMetricsCollector.currentProfile(),
          forcedJobName
      )
    }

  abstract suspend fun setProfile(
    id: String,
    name: String
  ): UserAgent.ProfileSwitchResult

  companion object {
    private const val TAG = "nf_ProfileSwitchWorkflow"
  }
}
