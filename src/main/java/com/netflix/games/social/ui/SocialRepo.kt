/*
 * Declares how UI code reaches the current profile's social graph. Ongoing state is exposed as
 * Flow properties: relationship, friend and user lists, a count, and an unread number. Suspend
 * functions fetch or change the same data on demand. Most results come wrapped in NetflixResult,
 * but fetchCount, loadPlayers and fetchSettings return their values directly. Actions on another
 * player take that player's ucid.
 */
package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.local.SocialPlayer
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.games.social.ui.models.SocialUser
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.social.settings.model.SocialSettings
import kotlinx.coroutines.flow.Flow

/**
 * Social graph access for the current profile.
 */
interface SocialGraphRepo {

    /**
     * This and currentAvatar are nullable, so callers must handle their absence; visibility is
     * declared non-null.
     */
    val currentProfile: UserProfile?
    val currentAvatar: String?
    val visibility: OnlineVisibilitySetting
    val observeRelationships: Flow<List<SocialUser>>
    val observeFriends: Flow<List<SocialUser>>

    val observeUsers: Flow<List<SocialUser>>
    val observeCount: Flow<Int>
    val observeUnread: Flow<Int>

    val observePlayers: Flow<List<SocialPlayer>>
    val observeSocialList: Flow<List<SocialUser>>

    suspend fun fetchProfile(ucid: String): NetflixResult<SocialUser>
    suspend fun fetchRelationships(): NetflixResult<List<SocialUser>>
    suspend fun fetchFriends(): NetflixResult<List<SocialUser>>

    suspend fun fetchInvites(): NetflixResult<List<SocialUser>>
    /**
     * Returns a bare Int, so a failure cannot be reported through the return type the way the
     * NetflixResult calls report it.
     */
    suspend fun fetchCount(): Int
    suspend fun fetchSocialList(): NetflixResult<List<SocialUser>>

    suspend fun loadPlayers(): List<SocialPlayer>

    suspend fun fetchVisibility(): NetflixResult<OnlineVisibilitySetting>

    suspend fun sendRequest(request: ReportPlayerData): NetflixResult<SocialOperationResult>

    suspend fun blockUser(ucid: String): NetflixResult<SocialOperationResult>
    suspend fun unblockUser(ucid: String): NetflixResult<SocialOperationResult>
    suspend fun acceptInvite(ucid: String): NetflixResult<SocialOperationResult>

    suspend fun declineInvite(ucid: String): NetflixResult<SocialOperationResult>

    suspend fun inviteUser(ucid: String): NetflixResult<SocialOperationResult>
    suspend fun removeFriend(ucid: String): NetflixResult<SocialOperationResult>
    suspend fun updateVisibility(setting: OnlineVisibilitySetting): NetflixResult<SocialOperationResult>
    suspend fun fetchSettings(): SocialSettings

    suspend fun fetchUser(ucid: String): NetflixResult<SocialUser>

    /**
     * Takes the same local SocialPlayer type that loadPlayers returns and observePlayers emits.
     */
    suspend fun saveSocialPlayers(players: List<com.netflix.games.social.local.SocialPlayer>)
}
