/*
 * Refreshes the profile list by fetching account data through the user agent's GraphQL repository
 * and pushing the returned profiles and user into the profile manager. On a non-OK status it logs
 * an error and calls the profile manager's failure handling only when clearOnFailure is false. The
 * fetch result is returned in both cases.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.request.AccountDataFetcher
import com.netflix.mediaclient.servicemgr.interface_.user.User
import kotlinx.coroutines.coroutineScope

internal class FlowRefreshProfiles(
    private val userAgent: UserAgentImpl,
) {
    /**
     * Fetches the account data and refreshes the profile list from it.
     */
    internal suspend fun refreshProfileList(
        clearOnFailure: Boolean,
    ): UserAgent.AccountDataResult = coroutineScope {
        userAgent.context.applicationContext
        val tag = userAgent.profileManager().logTag()
        Log.debug(
            "nf_userAgent_FlowRefreshProfiles",
            "$tag refreshProfileList:: initialize user agent on response",
        )
        val response = AccountDataFetcher(userAgent.graphQLRepository)
        // Because also returns its receiver, the caller gets the same AccountDataResult whatever
        // its status, and can check statusCode itself.
        response.fetch().also { result ->
            if (result.statusCode() == StatusCode.OK) {
                Log.debug(
                    "nf_userAgent_FlowRefreshProfiles",
                    "Account data fetched for profile list refresh: ${result.accountData()}",
                )
                userAgent.profileManager().updateProfiles(result.accountData()!!.profiles())
                userAgent.profileManager().updateUser(result.accountData().user() as User)
                Log.debugFormat("nf_userAgent_FlowRefreshProfiles", "%s Profile list refreshed...", tag)
            } else {
                Log.errorFormat("nf_userAgent_FlowRefreshProfiles", "%s Profile list refreshed failed...", tag)
                // When clearOnFailure is true, this branch does nothing after the error log.
                if (!clearOnFailure) {
                    userAgent.profileManager().handleProfileRefreshFailure()
                }
            }
        }
    }

    companion object
}
