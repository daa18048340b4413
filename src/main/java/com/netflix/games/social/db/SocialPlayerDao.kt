/*
 * Room DAO reading social_db rows as flows, either one row by id or every row with isLocal = 0
 * newest updatedAt first, with wrappers mapping them to SocialPlayer models.
 */
package com.netflix.games.social.db

import androidx.room.Dao
import androidx.room.Query
import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Dao
abstract class SocialPlayerDao {

    @Query("SELECT * FROM social_db WHERE id = :id")
    abstract fun getSocialPlayerEntryFlow(id: Long): Flow<SocialPlayerEntry?>

    @Query("SELECT * FROM social_db WHERE isLocal = 0 ORDER BY updatedAt DESC")
    abstract fun getSocialPlayerEntriesFlow(): Flow<List<SocialPlayerEntry>>

    // A missing row maps to null instead of a player.
    fun getSocialPlayerFlow(id: Long): Flow<SocialPlayer?> =
        getSocialPlayerEntryFlow(id).map { it?.toSocialPlayer() }

    /**
     * Each emitted list is mapped in full through toSocialPlayers.
     */
    fun getSocialPlayersFlow(): Flow<List<SocialPlayer>> =
        getSocialPlayerEntriesFlow().map { it.toSocialPlayers() }
}
