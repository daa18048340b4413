package com.netflix.mediaclient.ui.profiles_gate

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.set
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfilesResult

class ProfilesGateRepositoryImpl : ProfilesGateRepository {

  companion object {
    const val TAG = "nf_ProfilesGateRepository"
  }

  private var gameUserManager: GameUserManager? = null

  /**
   * Caches only a non-null manager. A failed wait leaves the field null, so the next call waits
   * again.
   */
  private suspend fun waitForGameUserManager(): GameUserManager? {
    if (gameUserManager != null) return gameUserManager

    gameUserManager = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)
    if (gameUserManager == null) Log.diff(TAG, "NetflixPlatformProvider waitForAgent GameUserManager failed")
    return gameUserManager
  }

  /**
   * Loads profiles asynchronously.
   * @return ProfilesResult with status, profiles list, and current profile.
   */
  override suspend fun getProfilesList(): ProfilesResult {
    val gameUserManager = waitForGameUserManager()
    if (gameUserManager == null) {
      // Without a manager, this reports set.CpuMetrics with no profiles and no current profile
      // instead of throwing.
      return ProfilesResult(set.CpuMetrics, emptyList(), null)
    }

    // A null collection from set() becomes an empty list, so the result never carries a null
    // profile list.
    val list = gameUserManager.set()?.toList().orEmpty()
    // The status is set.set even when the list is empty.
    val result = set.set
    val profile = gameUserManager.putMetric()
    return ProfilesResult(result, list, profile)
  }

  /**
   * Logout user.
   * @return Status indicating result.
   */
  override suspend fun logout(): Status {
    val gameUserManager = waitForGameUserManager()
    if (gameUserManager == null) {
      return set.CpuMetrics
    }
    return gameUserManager.getMetric()
  }

  override suspend fun refreshProfiles(): Status {
    val gameUserManager = waitForGameUserManager()
    if (gameUserManager == null) return set.CpuMetrics
    return gameUserManager.CompositeMetrics()
  }
  override suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.set {
    val gameUserManager = waitForGameUserManager()
    // Without a manager, this wraps set.CpuMetrics with a null second value.
    if (gameUserManager == null) {
      return UserAgent.set(set.CpuMetrics, null)
    }
    return gameUserManager.getMetric(
        profileGuid,
        pin
    )
  }
}
