package com.netflix.games.social.ui.repository

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

/**
 * Stores the rejected invite of [socialPlayerEntry] in the social database
 */
internal suspend fun rejectInvite(
    socialDatabaseManager: SocialDatabaseManager,
    socialPlayerEntry: SocialPlayerEntry
) {
    // Matches the database-and-entry shape performPlayerOperation expects, letting
    // rejectInviteOperation pass it by reference.
    socialDatabaseManager
        .rejectPlayerInvite(socialPlayerEntry)
}
