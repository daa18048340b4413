/*
 * Accepts an incoming social invite by passing the player entry to the database manager.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

class AcceptInviteAction {

  suspend fun accept(
    manager: SocialDatabaseManager,
    entry: SocialPlayerEntry
  ) {
    manager.acceptIncomingInvite(entry)
  }
}
