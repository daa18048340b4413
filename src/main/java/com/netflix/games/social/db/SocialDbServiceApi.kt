package com.netflix.games.social.db

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** The social store as the social service reads it. */
interface SocialDbServiceApi {
    suspend fun getAllEntries(currentProfile: String): List<SocialPlayerEntry>

    suspend fun printDb(currentProfile: UserProfile)

    suspend fun getSocialPlayerEntry(currentProfileUcid: String, ucid: String): SocialPlayerEntry?
}
