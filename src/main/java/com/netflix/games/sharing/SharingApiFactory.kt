/*
 * Builds the public sharing API: a coroutine-launching client wrapped around a user-agent-backed
 * sharing service, both given the same logger.
 */
package com.netflix.games.sharing

import com.netflix.games.logging.Logger
import com.netflix.games.sharing.client.SharingClientImpl
import com.netflix.mediaclient.service.user.UserAgent

object SharingApiFactory {
  @JvmStatic
  fun create(agent: UserAgent, logger: Logger): SharingApi = SharingClientImpl(SharingServiceImpl(agent, logger), logger)
}
