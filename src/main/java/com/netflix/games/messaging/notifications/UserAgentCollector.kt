package com.netflix.games.messaging.notifications

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.UserAgentReadyListener
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Passes the current login state of the user agent to the watcher
 * and subscribes the watcher's listener to later login changes.
 */
internal class UserAgentCollector(
  private val watcher: NotificationsLoginWatcher,
  private val listener: NotificationsLoginWatcher.Listener
): UserAgentReadyListener {

  /**
   * Add listener
   */
  override fun onUserAgentReady(userAgent: UserAgent) {
    // The listener reports only later changes, so an existing login is copied here first. A
    // logged-out agent leaves loggedIn unchanged.
    if (userAgent.isUserLoggedIn) {
      watcher.loggedIn = true
      watcher.target?.onLoggedIn()
    }
    userAgent.addListener(listener)
  }

  override fun onStatus(status: Status) {
    // Status updates are not needed here.
  }
}
