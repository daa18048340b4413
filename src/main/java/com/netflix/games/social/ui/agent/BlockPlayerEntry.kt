/*
 * Wraps blockPlayer as a suspend extension so it can be passed as a SocialDatabaseManager method
 * reference.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

internal suspend fun SocialDatabaseManager.blockPlayerEntry(entry: SocialPlayerEntry) {
    blockPlayer(entry)
}
