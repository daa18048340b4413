package com.netflix.games.social.db

/**
 * Closes the [SocialDatabase].
 */
suspend fun SocialDatabaseManager.closeDatabase() {
    // The database is fetched through the suspending accessor before it is closed.
    accessDatabase().close()
}
