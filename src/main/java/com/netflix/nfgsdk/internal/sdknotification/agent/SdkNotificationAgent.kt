/*
 * Builds and rebuilds the SdkNotificationManager that shows achievement notifications and, when
 * enabled, social notifications. register stores the user agent, menu-button info provider and
 * enabled flag, builds a manager and subscribes once to user status changes. After that, a
 * successful profile change rebuilds the manager through setUp, which cleans up the current
 * manager before creating the next. register must run before setUp, because the build reads the
 * lateinit provider that register sets. When no activity tracker is available, no manager is built
 * and setup is not marked.
 */
package com.netflix.nfgsdk.internal.sdknotification.agent

import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.notification.AchievementNotificationEvents
import com.netflix.games.social.notification.DefaultSocialNotificationSource
import com.netflix.games.social.notification.SocialNotificationProvider
import com.netflix.games.social.ui.notification.SocialNotificationEvents
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.user.UserStatusListenerAdapter
import com.netflix.nfgsdk.internal.achievements.notification.provider.AchievementNotificationProvider
import com.netflix.nfgsdk.internal.achievements.notification.provider.SessionAchievementSource
import com.netflix.nfgsdk.internal.sdknotification.SdkNotificationManager
import com.netflix.nfgsdk.internal.sdknotification.SdkNotificationState
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider

internal class SdkNotificationAgent(private val context: Context) {

  /**
   * Holds the latest flag from register or setUp; the profile-change listener reads it when it
   * fires, not when it was created.
   */
  private var notificationsEnabled = false
  private var userAgent: UserAgent? = null
  private lateinit var gameMenuButtonInfoProvider: GameMenuButtonInfoProvider
  private var sdkNotificationManager: SdkNotificationManager? = null
  /**
   * Non-null once a listener has been added to the user agent, which stops later register calls
   * from adding a second one; nothing in this class clears it.
   */
  private var userStatusListener: UserStatusListener? = null

  fun register(
    userAgent: UserAgent,
    gameMenuButtonInfoProvider: GameMenuButtonInfoProvider,
    isNotificationsEnabled: Boolean
  ) {
    this.userAgent = userAgent
    this.gameMenuButtonInfoProvider = gameMenuButtonInfoProvider
    this.notificationsEnabled = isNotificationsEnabled
    createNotificationManager(isNotificationsEnabled)
    if (userStatusListener == null) {
      Log.d(TAG, "registerForUserStateChanges loggedIn?:${userAgent.isUserLoggedIn()}")
      val listener = object : UserStatusListenerAdapter() {
        // Logout only logs; the current manager is kept as it is.
        override fun onLogout(reason: UserAgent.LogoutReason?) {
          Log.d(TAG, "onLogout userStatusListener ")
        }

        override fun onProfileChange(success: Boolean) {
          if (success) {
            setUp("onProfileChange", notificationsEnabled)
          }
        }
      }
      userAgent.addListener(listener)
      this.userStatusListener = listener
    } else {
      Log.d(TAG, "userAgent state listener already registered, ignore.")
    }
  }

  fun setUp(reason: String, isNotificationsEnabled: Boolean) {
    this.notificationsEnabled = isNotificationsEnabled
    Log.d(TAG, "Setting up sdkNotificationManager. Reason: $reason")
    // The old manager is cleaned up before the replacement is built; if no activity tracker is
    // found below, no replacement is made.
    sdkNotificationManager?.cleanUp()
    createNotificationManager(isNotificationsEnabled)
  }

  /** [register] and [setUp] under the names the game features agent calls. */
  fun initialize(userAgent: UserAgent, gameMenuButtonInfoProvider: GameMenuButtonInfoProvider, isNotificationsEnabled: Boolean) =
    register(userAgent, gameMenuButtonInfoProvider, isNotificationsEnabled)

  fun updateMenuState(reason: String, isNotificationsEnabled: Boolean) = setUp(reason, isNotificationsEnabled)

  private fun createNotificationManager(isNotificationsEnabled: Boolean) {
    // A null anywhere from the platform to the activity tracker ends the call without building a
    // manager or calling markSetUp.
    val activityTracker =
      NetflixPlatformProvider.netflixPlatformProperty?.getServiceManager()?.getActivityTracker() ?: return
    sdkNotificationManager = SdkNotificationManager(
      context,
      activityTracker,
      gameMenuButtonInfoProvider
    ).also {
      attachProviders(it, isNotificationsEnabled)
    }
    SdkNotificationState.markSetUp()
  }

  companion object {
    private const val TAG = "SdkNotificationAgentImpl"

    /**
     * attach sdk notification providers.
     */
    private fun attachProviders(
      sdkNotificationManager: SdkNotificationManager,
      isNotificationsEnabled: Boolean
    ) {
      // Achievement notifications are always attached, with a source bound to the game play
      // session id as read at build time.
      sdkNotificationManager.addProvider(
        AchievementNotificationProvider(
          AchievementNotificationEvents.getEvents(),
          SessionAchievementSource(
            NetflixPlatformProvider.gamePlaySessionId
          )
        )
      )
      // Social notifications are attached only when enabled, so a change in the flag needs a
      // rebuild through setUp to take effect.
      if (isNotificationsEnabled) {
        sdkNotificationManager.addProvider(
          SocialNotificationProvider(SocialNotificationEvents.getEvents(), DefaultSocialNotificationSource())
        )
      }
    }
  }
}
