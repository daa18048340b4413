/*
 * Declares what the social UI needs from its backend. It covers reading and changing online
 * visibility, observing member, joined and invite lists as flows, and one-shot fetches. It also
 * covers actions on a player given by ucid, and loading and saving local players. Suspending calls
 * wrap their outcome in NetflixResult. The empty companion object lets extension functions be
 * declared on SocialGateway.Companion.
 */
package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.local.SocialPlayer
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.games.social.ui.models.SocialUser
import com.netflix.nfgsdk.internal.graphql.data.type.OnlineVisibility
import kotlinx.coroutines.flow.Flow

interface SocialGateway {
    fun token(): String
    /**
     * A plain, non-suspending read; fetchConnection is the suspending form whose answer comes
     * wrapped in NetflixResult.
     */
    fun connection(): OnlineVisibility
    suspend fun fetchConnection(): NetflixResult<OnlineVisibility>

    suspend fun updateConnection(connection: OnlineVisibility): NetflixResult<SocialOperationResult>

    fun observeMembers(): Flow<List<SocialUser>>
    fun observeMemberList(): Flow<List<SocialUser>>

    fun observeJoined(): Flow<List<SocialUser>>
    fun observeInvites(): Flow<List<SocialUser>>
    suspend fun fetchMembers(): NetflixResult<List<SocialUser>>
    suspend fun fetchMember(ucid: String): NetflixResult<SocialUser>
    suspend fun fetchDetails(ucid: String): NetflixResult<SocialUser>
    suspend fun fetchInvites(): NetflixResult<List<SocialUser>>
    suspend fun fetchBlocked(): NetflixResult<List<SocialUser>>
    suspend fun sendRequest(request: ReportPlayerData): NetflixResult<SocialOperationResult>
    suspend fun acceptMember(ucid: String): NetflixResult<SocialOperationResult>

    suspend fun rejectMember(ucid: String): NetflixResult<SocialOperationResult>
    suspend fun removeMember(ucid: String): NetflixResult<SocialOperationResult>
    suspend fun blockMember(ucid: String): NetflixResult<SocialOperationResult>
    suspend fun unblockMember(ucid: String): NetflixResult<SocialOperationResult>
    suspend fun joinGroup(ucid: String): NetflixResult<SocialOperationResult>

    suspend fun loadMembers(): NetflixResult<List<SocialUser>>
    suspend fun saveMembers(list: List<SocialPlayer>)

    companion object
}
