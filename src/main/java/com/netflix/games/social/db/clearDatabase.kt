package com.netflix.games.social.db

/**
 * Clears all tables of the [SocialDatabase].
 */
suspend fun SocialDatabaseManager.clearDatabase() {
    // The clear runs against the instance that the suspending accessor returns.
    val database = accessDatabase()

    database.clearAllTables()
}
