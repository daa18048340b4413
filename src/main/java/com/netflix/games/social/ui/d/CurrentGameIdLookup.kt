/*
 * Reads the current game id from the SDK config agent's composite status.
 */
package com.netflix.games.social.ui.d

class CurrentGameIdLookup(
  private val metrics: SocialUiAgentImpl
) {

  /**
   * Returns null early if the config agent or its composite status is null.
   */
  suspend fun get(): Int? = (SocialUiAgentImpl.getSdkConfigAgent(metrics)?.getCompositeStatus() ?: return null).getGameId()
}
