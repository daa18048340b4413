/*
 * Handles startup when MSL does not know the last known user. It takes the renew data from MSL,
 * and if that data belongs to this userId it refreshes the user in a coroutine, restores the
 * session and profile on the main thread, and finishes through refreshProfileList. In every other
 * case, including a failed refresh, it clears user data. It still reports OK, so initialization
 * always completes.
 */
package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.user.ProfileChangeReason
import com.netflix.mediaclient.service.user.refresh.UserRefreshTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Last known user is not known to MSL. Recovers the user with the MSL re-authorization data
 * when that data belongs to [userId], otherwise clears the user and leaves it logged out.
 */
internal class LastKnownUserIsNotValidHandler(
    serviceManager: AgentProvider,
    private val userId: String
) : BaseInitializationHandler(serviceManager) {

    override fun initialize() {
        Log.info(TAG, "User is NOT know to MSL, check if re-authorization data exist!")
        // Returns null when there is no data; recovery needs both non-null data and a set value
        // equal to userId. For example, userId "A" with set "A" recovers, and set "B" clears the
        // user.
        val metrics = mslAgent.resetRenewUserAuthenticationData()
        if (metrics != null && userId == metrics.set) {
            Log.info(TAG, "recoverUserWithMslAuthData:: recover user state with msl auth data")
            // Runs on the IO context from the base class, so initialize returns at once and the
            // callback fires later.
            launch {
                val mslState: com.netflix.msl.f.UserAuthenticationData = com.netflix.msl.f.UserIdTokenAuthenticationData(metrics.putMetric, metrics.diff)

                val refreshResponseTask = UserRefreshTask(mslAgent.graphQLRepository)
                // The network refresh runs off the main thread; only its result is carried into
                // the main-thread block.
                val refreshResponse = refreshResponseTask.execute()

                // Session changes and the callback happen on the main thread.
                withContext(Dispatchers.Main) {
                    val userSession = userAgent.getUserSession()
                    // A failed refresh clears the user but still completes with OK, leaving the
                    // app logged out.
                    if (refreshResponse.getStatusCode() != StatusCode.OK) {
                        Log.error(TAG, "Failed to refresh credentials using ${mslState.javaClass.simpleName}")
                        userAgent.clearUserData()
                        resultCallback.onComplete(CommonStatus.OK)
                        return@withContext
                    }
                    Log.info(TAG, "User recovery success using ${mslState.javaClass.simpleName}")

                    val user = refreshResponse.getUserData()
                    // If the response has no user data, setUser receives null.
                    userSession.setUser(user?.getUser())
                    // set equals userId here, as checked before launching.
                    userSession.getLoginState().markLoggedIn(metrics.set)

                    // A profile is restored only when the refreshed session has an account.
                    if (userSession.getAccount() != null) {
                        userSession.selectProfile(userId, ProfileChangeReason.restoreProfile)
                    }

                    val userAgentImpl = userAgent
                    userAgentImpl.getUserDataSync().start()
                    // Completes initialization, so it must stay the last step of a successful
                    // recovery.
                    refreshProfileList()
                }
            }
            // Prevents falling through to the clearing path while the coroutine is still running.
            return
        }
        // Reached when there is no renew data or it belongs to a different user.
        Log.warn(TAG, "Restore data not found for %s, leave user in logout state", userId)
        userAgent.clearUserData()
        resultCallback.onComplete(CommonStatus.OK)
    }

    companion object {
        private const val TAG = "nf_userAgent_init_LastKnownUserIsNoyValid"
    }
}
