/*
 * Base activity that closes itself on logout or when the player access check passes, reports going
 * offline to subclasses, and can open the Play Store or end the process. onCreate gets the
 * VisibilityCounterViewModel, registers a network callback that debounces changes through
 * networkCheckRunnable on the main handler, and adds a logout listener. onDestroy reverses all
 * three.
 */
package com.netflix.mediaclient.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.games.NetflixGames
import com.netflix.games.internal.Clock as InternalClock
import com.netflix.games.player.access.AccessStatus
import com.netflix.games.player.access.PlayerAccess
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListenerAdapter as UserStatusAdapter
import com.netflix.mediaclient.util.MainHandler
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.mediaclient.util.PlayStoreUtils
import com.netflix.mediaclient.util.ProcessUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class SdkBaseActivity : NetflixActivity() {
  /**
   * Obtained through ViewModelProvider, so it outlives configuration changes; its creation and
   * clearing move UiVisibilityManager's counter, and its viewModelScope runs doCheckAuth.
   */
  private lateinit var visibilityCounter: VisibilityCounterViewModel

  private lateinit var networkCallback: ConnectivityManager.NetworkCallback

  /**
   * Lazy, so the service lookup runs once per activity; a null result is cached as well, and then
   * adding and removing the listener both do nothing.
   */
  private val userAgentLazy = lazy { findUserAgent() }

  /**
   * Posted a second after the latest network change; notifies subclasses when the device is offline.
   */
  internal val networkCheckRunnable = Runnable {
    checkNetwork()
  }

  private val userStatusListener = LogoutListener()

  /**
   * Closes this activity whenever the UserAgent reports a logout, whatever the reason.
   */
  private inner class LogoutListener : UserStatusAdapter() {
    override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
      finish()
    }
  }

  /**
   * Debounces connectivity events: each call cancels any pending check and reschedules it, so
   * changes at 0, 300 and 800 ms yield one check at 1800 ms.
   */
  private fun handleNetworkChanged() {
    MainHandler.handler.removeCallbacks(networkCheckRunnable)
    MainHandler.handler.postDelayed(networkCheckRunnable, 1_000)
  }

  private fun killAppNow() {
    Log.i(TAG, "killing App now.")
    ProcessUtils.kill(application)
  }

  /**
   * Only the offline case reaches subclasses; regaining a connection triggers no callback.
   */
  private fun checkNetwork() {
    if (!NetworkUtils.isOnline(this@SdkBaseActivity)) {
      onNetworkChange()
    }
  }

  open fun onNetworkChange() { // subclass override
  }

  protected fun doCheckAuth() {
    val accessApi = NetflixGames.getInstance().accessApi
    val playerAccess = accessApi as PlayerAccess

    // Runs the access check off the main thread in the ViewModel's scope, so it is cancelled once
    // that ViewModel is cleared; finish has to switch back to Main.
    visibilityCounter.viewModelScope.launch(Dispatchers.IO) {
      when (playerAccess.check().verify().status) {
        AccessStatus.PLAYER_ACCESS_OK -> {
          withContext(Dispatchers.Main) {
            finish()
          }
        }
        else -> {
          // No action needed
        }
      }
    }
  }

  fun goPlayStore(packageName: String, reason: String) {
    val playStoreIntent = PlayStoreUtils.playStoreIntent(this, packageName)
    // Without a store intent the app is killed instead of staying usable.
    if (playStoreIntent == null) {
      Log.i(TAG, "PlayStore not available, don't allow expired app.")
      killApp(reason)
    } else {
      playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

      // A resolved intent can still fail to launch; the error is only logged and the activity
      // stays open.
      try {
        startActivity(playStoreIntent)
      } catch (error: ActivityNotFoundException) {
        Log.i(TAG, "Failed to start store Activity! $error ")
      }
    }
  }

  protected fun goPlayStoreAndCheckAuth(reason: String) {
    val packageName = packageName
    goPlayStore(packageName, reason)
  }

  fun killApp(reason: String) {
    Log.i(TAG, "killApp: $reason")
    finish()
    // Finishing first lets the activity close before the process is killed 200 ms later on the
    // main handler.
    MainHandler.handler.postDelayed({ killAppNow() }, 200)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    visibilityCounter = ViewModelProvider(this)[VisibilityCounterViewModel::class.java]
    val connectivityManager = getSystemService(ConnectivityManager::class.java)!!

    // Records whether any network was active at creation, so the callbacks can ignore early events
    // that only restate this state.
    val hasUnvalidatedNetworkOnStart = connectivityManager.activeNetwork != null
    val threadsafeClock = InternalClock

    val briefWindowOfTime = 2000

    // Start of the 2000 ms window. Example: with a network active at creation, onAvailable at 500
    // ms is suppressed, but at 2500 ms it schedules a check.
    val t0 = threadsafeClock.nowMillis()
    networkCallback = object : ConnectivityManager.NetworkCallback() {
      override fun onAvailable(network: Network) {
        val offset = InternalClock.nowMillis() - t0
        if (offset < briefWindowOfTime && hasUnvalidatedNetworkOnStart) {
          Log.v(TAG, "Suppressing onAvailable call within 2s window as connection state matches")
        } else {
          handleNetworkChanged()
        }
      }

      override fun onLost(network: Network) {
        val offset = InternalClock.nowMillis() - t0
        // Mirror case: with no network at creation, an early onLost only repeats the known state.
        if (offset < briefWindowOfTime && !hasUnvalidatedNetworkOnStart) {
          Log.v(TAG, "Suppressing onLost call within 2s window as connection state matches")
        } else {
          handleNetworkChanged()
        }
      }
    }
    connectivityManager.registerNetworkCallback(NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build(), networkCallback)

    // Enable edge-to-edge display
    enableEdgeToEdge(
        statusBarStyle = SystemBarStyle.dark(
            scrim = Color.TRANSPARENT),
        navigationBarStyle = SystemBarStyle.dark(
            scrim = Theme.navigationBarColor()))
    userAgentLazy.value?.addListener(userStatusListener)
  }

  /**
   * Unregisters the callback and drops any pending check so neither runs after destruction, then
   * detaches the logout listener.
   */
  override fun onDestroy() {
    val connectivityManager = getSystemService(ConnectivityManager::class.java)!!
    connectivityManager.unregisterNetworkCallback(networkCallback)
    MainHandler.handler.removeCallbacks(networkCheckRunnable)
    userAgentLazy.value?.removeListener(userStatusListener)
    super.onDestroy()
  }

  companion object {
    const val TAG = "SdkBaseActivity"

    private fun findUserAgent(): UserAgent? {
      val serviceManager = NetflixPlatformProvider.getNetflixPlatformProperty()?.serviceLocator
      if (serviceManager != null) {
        return serviceManager.getService(UserAgent::class.java)
      }
      return null
    }
  }

  /**
   * Falls back to goPlayStore with a fixed package name when isPlayStoreAvailable reports false.
   */
  protected fun openFindMoreNetflixGames(reason: String) {
    val context = this

    if (PlayStoreUtils.isPlayStoreAvailable(context)) {
      startActivity(PlayStoreUtils.findMoreGamesIntent())
    } else {
      goPlayStore("com.netflix.mediaclient", reason)
    }
  }
}
