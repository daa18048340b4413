/*
 * The contract the handle view model works through: availability checks, suggestions and saving
 * suspend and return the raw request results.
 */
package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestHandleRequest

/** What the handle screen asks of the platform: handle checks, suggestions, saving, and the profiles. */
interface IdentityRepository {
    suspend fun checkHandleAvailability(handle: String): CheckHandleAvailabilityRequest.Result
    suspend fun fetchSuggestedHandle(): SuggestHandleRequest.SetHandleResult
    /**
     * The only callback-style call; it reports a status, the profile list and the current profile,
     * which may be null.
     */
    fun getProfilesList(onResponse: (Status, List<UserProfile>, UserProfile?) -> Unit)
    suspend fun setHandle(handle: String): SetHandleRequest.Result
    fun shouldShowSuggestHandleTooltip(): Boolean
    fun suggestHandleTooltipShown()
}
