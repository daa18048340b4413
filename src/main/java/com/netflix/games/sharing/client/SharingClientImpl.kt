/*
 * Lets callers share without suspending. Each showShareModal call launches a coroutine in this
 * scope, by default on the IO dispatcher, which logs a warning and then awaits the service.
 */
package com.netflix.games.sharing.client

import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.games.sharing.SharingApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SharingClientImpl(
  private val service: SharingService,
  override val logger: Logger,
  override val tag: String = "SharingClientImpl",
  override val coroutineContext: CoroutineContext = Dispatchers.IO
) : Loggable, SharingApi, CoroutineScope {
  override fun showShareModal(config: ShareModalConfig) {
    // Returns at once, so concurrent calls run in no guaranteed order.
    launch {
      logWarn("showShareModal(config=$config")
      service.presentShareModal(config)
    }
  }
}
