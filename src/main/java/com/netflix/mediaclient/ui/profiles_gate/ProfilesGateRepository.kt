package com.netflix.mediaclient.ui.profiles_gate

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfilesResult

/** What the profiles gate asks of the account: its profiles, sign-out, a refresh and picking a profile. */
interface ProfilesGateRepository {
    suspend fun getProfilesList(): ProfilesResult
    suspend fun logout(): Status
    suspend fun refreshProfiles(): Status
    suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult
}
