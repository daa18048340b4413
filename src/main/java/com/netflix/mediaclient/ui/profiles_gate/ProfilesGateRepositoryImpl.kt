package com.netflix.mediaclient.ui.profiles_gate

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.BasicStatus
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfilesResult

class ProfilesGateRepositoryImpl : ProfilesGateRepository {

  companion object {
    const val TAG = "nf_ProfilesGateRepository"
  }

  private var gameUserManager: UserAgent? = null

  /**
   * Caches only a non-null manager. A failed wait leaves the field null, so the next call waits
   * again.
   */
  private suspend fun waitForGameUserManager(): UserAgent? {
    if (gameUserManager != null) return gameUserManager

    gameUserManager = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
    if (gameUserManager == null) Log.e(TAG, "NetflixPlatformProvider waitForAgent UserAgent failed")
    return gameUserManager
  }

  /**
   * Loads profiles asynchronously.
   * @return ProfilesResult with status, profiles list, and current profile.
   */
  override suspend fun getProfilesList(): ProfilesResult {
    val gameUserManager = waitForGameUserManager()
    if (gameUserManager == null) {
      // Without a manager, this reports INTERNAL_ERROR with no profiles and no current profile
      // instead of throwing.
      return ProfilesResult(CommonStatus.INTERNAL_ERROR, emptyList(), null)
    }

    // A null profile array becomes an empty list, so the result never carries a null
    // profile list.
    val list = gameUserManager.allProfiles?.filterNotNull().orEmpty()
    // The status is OK even when the list is empty.
    val result = CommonStatus.OK
    val profile = gameUserManager.currentProfile
    return ProfilesResult(result, list, profile)
  }

  /**
   * Logout user.
   * @return Status indicating result.
   */
  override suspend fun logout(): Status {
    val gameUserManager = waitForGameUserManager()
    if (gameUserManager == null) {
      return CommonStatus.INTERNAL_ERROR
    }
    return gameUserManager.logoutUser()
  }

  override suspend fun refreshProfiles(): Status {
    val gameUserManager = waitForGameUserManager()
    if (gameUserManager == null) return CommonStatus.INTERNAL_ERROR
    return BasicStatus(gameUserManager.refreshProfiles().statusCode)
  }
  override suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult {
    val gameUserManager = waitForGameUserManager()
    // Without a manager, this wraps INTERNAL_ERROR with no profile.
    if (gameUserManager == null) {
      return UserAgent.SelectProfileResult(CommonStatus.INTERNAL_ERROR, null)
    }
    return gameUserManager.selectProfile(
        profileGuid,
        pin
    )
  }
}
