/*
 * Holds a suspending action and a player entry, and invokeAction runs that action with the owning
 * agent's database manager and the entry.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry

class DatabaseActionRunner(
    private val action: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
    private val owner: SocialUiAgentImpl,
    private val entry: SocialPlayerEntry,
) {
    suspend fun invokeAction() {
        val databaseManager = SocialUiAgentImpl.getDatabaseManager(owner)
        action(databaseManager, entry)
    }
}
