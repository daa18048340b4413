/*
 * Loads the social UI model for the configured tag through a repository built from the agent's
 * client, database, player cache, config and error logger.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.NetflixResult
import com.netflix.games.social.repository.SocialUiRepository
import com.netflix.games.social.ui.models.SocialUiModel
import com.netflix.mediaclient.service.user.UserAgent

/**
 * A new repository is built on every load call.
 */
class SocialUiLoader(
  private val metrics: SocialUiAgentImpl,
  private val tag: String
) {

  // The user agent is not needed to load the model
  suspend fun load(agent: UserAgent): NetflixResult<SocialUiModel>
    = SocialUiRepository(SocialUiAgentImpl.getSocialClient(metrics), SocialUiAgentImpl.getDatabaseManager(metrics), SocialUiAgentImpl.getPlayerCache(metrics), SocialUiAgentImpl.getConfigRepository(metrics), SocialUiAgentImpl.getErrorLogger(metrics))
    .load(tag)
}
