/*
 * Turns the platform app lifecycle's foreground changes into social refreshes, collecting them in
 * the caller's scope.
 */
package com.netflix.games.social.ui.d

import com.netflix.mediaclient.android.app.AppForeground
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlinx.coroutines.CoroutineScope

class ForegroundObserver(private val metrics: SocialUiAgentImpl) {

  suspend fun observe(scope: CoroutineScope) {
    // Throws NullPointerException when the platform, its services or the lifecycle is null.
    NetflixPlatformProvider.netflixPlatformProperty?.services?.getAppLifecycle()!!.let {
      AppForeground.observe(it)
    }.let {
      ForegroundFlow(source = it).collect(ForegroundCollector(scope = scope, metrics = metrics))
    }
  }
}
