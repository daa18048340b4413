/*
 * Tracks the last known login state and forwards login and logout events to a single observer.
 * UserAgentCollector sets the initial state once the user agent is ready and subscribes Listener
 * for later changes.
 */
package com.netflix.games.messaging.notifications

import com.netflix.games.messaging.core.NotificationsApiImpl
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListenerAdapter

/**
 * Watches the login status and calls "onLoggedIn" if user is logged in
 * calls "onLoggedOut" if user is logged out.
 */
internal class NotificationsLoginWatcher(platformContracts: NetflixPlatform): NotificationsApiImpl.LoginWatcher {

  /**
   * Stored so that an observer attached after login still receives onLoggedIn from attach.
   */
  internal var loggedIn = false
  /**
   * Holds one observer only; a later attach replaces the earlier one.
   */
  internal var target: NotificationsApiImpl.LoginWatcher.Observer? = null

  init {
    val listener = Listener(this)
    platformContracts.addCollector(UserAgentCollector(this,listener))
  }

  override fun attach(appLifecycleObserver: NotificationsApiImpl.LoginWatcher.Observer) {
    target = appLifecycleObserver
    // Only login is replayed; an observer attached while logged out gets no onLoggedOut call.
    if (loggedIn)
      appLifecycleObserver.onLoggedIn()
  }

  internal class Listener(private val watcher: NotificationsLoginWatcher): UserStatusListenerAdapter() {
    override fun onLogin() {
      watcher.loggedIn = true
      watcher.target?.onLoggedIn()
    }

    override fun onLogout(reason: UserAgent.LogoutReason?) {
      watcher.loggedIn = false
      watcher.target?.onLoggedOut()
    }
  }
}
