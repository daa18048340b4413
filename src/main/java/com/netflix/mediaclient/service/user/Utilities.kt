/*
 * Creates a guest account in the background and then finishes setting it up, reporting each stage
 * to a callback and to SignupTracker. createGuestAccount fetches the account over GraphQL and maps
 * it. It then switches MSL to the account's profile, may select the primary profile and may give
 * the profile an auto-suggested handle. The MSL registry user id is overwritten before any of this
 * runs, and the chosen status code decides which callback form is used.
 */
package com.netflix.mediaclient.service.user

import android.os.Handler
import android.os.Looper
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusCodes
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.signup.AccountRequest
import com.netflix.mediaclient.service.user.signup.GuestAccountSignup.AccountResult
import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountDataMapper
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the logging agent only to pass it to ProfileSelection; the user agent, MSL agent and
 * logger go to UserAgentBase.
 */
class Utilities(userAgent: UserAgentImpl,
                msl: MSLAgent,
                logger: ClLogger,
                private val metricLogger: LoggingAgent,
) : UserAgentBase(userAgent, msl, logger) {
    /**
     * Two flags from setGuestHandle: the first is true when a suggested handle was obtained and
     * sent to setHandle, the second when the current profile afterwards has a non-empty full
     * handle.
     */
    data class HandleOperationStatus(
            val handleFetchSuccessful: Boolean,
            val handleSetSuccessful: Boolean,
    )

    /**
     * Creates a guest account in the background and reports the outcome to [callback].
     */
    fun createGuestAccount(callback: UserAgent.NgpSignupStepCallback) {
        var userId: String? = userAgent.mslAgent().registry().userId
        if (userId != null) {
            Log.w(
                LOG_TAG,
                "This should NOT happen, userID exist in MSL registry $userId"
            )
        }
        /**
         * Any existing registry user id has only been logged, and is overwritten here with a fixed
         * placeholder before the request starts.
         */
        userAgent.mslAgent().registry().setUserId("TEMP_PROFILE_ID")
        /**
         * A new scope is made on every call and nothing cancels it, so the callback runs on an IO
         * worker thread, while login listeners are posted to the main looper.
         */
        CoroutineScope(Dispatchers.IO).launch {
            var accountReady: Boolean = false
            var userDataStatus: Status = StatusCodes.Success
            val accountRequest = AccountRequest(userAgent.context, userAgent.graphQLRepository, userAgent.currentAppLanguage)
            val signupInfo = accountRequest.fetch()
            // On a fetch failure the tracker gets all three flags false, the callback gets the
            // failure status and reason, and listeners are never told of a login.
            if (signupInfo is AccountResult.Failure) {
                SignupTracker.report(false, false, false, signupInfo.status)
                callback.onSignupStep(signupInfo.status, signupInfo.reason)
                return@launch
            }
            // Any result that is not Failure is cast to Data; another result type would throw
            // ClassCastException here.
            signupInfo as AccountResult.Data
            var handleFetchStatus = false
            var handleSetStatus = false
            val accountFragment = signupInfo.accountFragment
            // A missing fragment and a mapper returning null both end as InvalidState with
            // accountReady still false.
            val account = if (accountFragment != null) AccountDataMapper.map(accountFragment) else null
            if (account == null) {
                userDataStatus = StatusCodes.InvalidState
                Log.d(LOG_TAG,"missing account data signupFlowSate ${signupInfo}.signupFlowState")
            } else {
                // Only a successful MSL switch sets accountReady; a failed switch reports
                // InvalidParameter and skips profile selection and the handle.
                val mslResultStatus = switchMslToProfile(account)
                if (!mslResultStatus.isSuccess()) {
                    userDataStatus = StatusCodes.InvalidParameter
                    Log.e(LOG_TAG, "${logTag()} could not switch msl to profile ! mslResultStatus: $mslResultStatus")
                } else {
                    Log.d(LOG_TAG, "${logTag()} accountConfirm in success!")
                    accountReady = true

                    val profileGuid = account.profile?.profileGuid
                    if (profileGuid != null) {
                        // Runs only when the profile has a GUID and the test params do not skip
                        // primary profile selection.
                        if(!SignupTracker.isPrimaryProfileSkipped(testParams())) {
                            Log.d(LOG_TAG, "selecting primary profile ")
                            selectPrimaryProfile(profileGuid)
                        }else{
                            Log.d(LOG_TAG, "skipping selecting primary profile ")
                        }
                    }

                    // Example: an activated profile that is not ready to use still gets a handle
                    // attempt, but ends as InvalidStateTransitionData; an unactivated one ends as
                    // NotApplicable with both handle flags false.
                    if (userAgent.isCurrentProfileActivated()) {
                        val handleResult = setGuestHandle()
                        handleFetchStatus = handleResult.handleFetchSuccessful
                        handleSetStatus = handleResult.handleSetSuccessful
                        userDataStatus = if (userAgent.isProfileReadyToUse) {
                            StatusCodes.Success
                        } else {
                            StatusCodes.InvalidStateTransitionData
                        }
                    } else {
                        userDataStatus = StatusCodes.NotApplicable
                    }
                }
            }
            SignupTracker.report(accountReady, handleFetchStatus, handleSetStatus, userDataStatus)
            // The signed-in guest is told to the user agent's listeners as the other sign-ins are (the access state follows).
            if (accountReady) UserStatusNotifier.notifyLogin(Handler(Looper.getMainLooper()), userAgent.getListeners())
            // Success, InvalidStateTransitionData and NotApplicable all call the one-argument form
            // with the user info; only InvalidState and InvalidParameter also pass the status.
            when (userDataStatus) {
                StatusCodes.Success -> {
                    callback.onSignupStep(signupInfo.userInfo)
                }
                StatusCodes.InvalidState, StatusCodes.InvalidParameter -> {
                    callback.onSignupStep(userDataStatus, signupInfo.userInfo)
                }
                StatusCodes.InvalidStateTransitionData, StatusCodes.NotApplicable -> {
                    callback.onSignupStep(signupInfo.userInfo)
                }
            }
        }
    }

    /**
     * A fresh ProfileSelection is built for each call and given null as the second argument to
     * select.
     */
    private suspend fun selectPrimaryProfile(profileGuid:String) =
            ProfileSelection.create(userAgent, mslAgent(), metricLogger)
                    .select(profileGuid, null)

    private suspend fun setGuestHandle(): HandleOperationStatus {
        // When test params skip handle selection, both flags are false and the auto-handle agent
        // is never contacted.
        if(SignupTracker.isHandleSelectionSkipped(testParams())) {
            Log.d(LOG_TAG, "skipping handle selection as per test params")
            return HandleOperationStatus(false, false)
        }else{
            Log.d(LOG_TAG, "fetching suggested handle")
        }

        var handleSetStatus = false
        val autoHandleAgent = autoHandleAgent()
        val nameFetchResult = autoHandleAgent?.suggestHandle()

        // Lands here both when no auto-handle agent is registered and when it returns no handle;
        // the first flag stays false.
        if (nameFetchResult?.handle == null) {
            Log.e(LOG_TAG, "Dang!.. couldn't get handle to set - ${nameFetchResult?.errorMessage}")
        } else {
            handleSetStatus = true
            val handle = nameFetchResult.handle
            val setHandleResult = userAgent.setHandle(handle)
            // The agent is looked up again, so if it is no longer registered the result is not
            // reported.
            autoHandleAgent()?.reportResult(setHandleResult)
        }

        // This flag comes from the profile's state, not from setHandle's result, so an earlier
        // handle can make it true even when none was fetched now.
        val nameSetSuccess = !userAgent.currentProfile?.fullHandle.isNullOrEmpty()
        return HandleOperationStatus(handleSetStatus, nameSetSuccess)
    }

    // The auto-handle agent is reached through the registered game features agent, if any.
    private fun autoHandleAgent(): AutoHandleAgent? =
        (NetflixPlatformProvider.netflixPlatformProperty?.getAgentRegistry()
            ?.getAgent("GameFeaturesAgent") as GameFeaturesAgent?)?.getAutoHandleAgent() as AutoHandleAgent?

    companion object {
        private const val LOG_TAG = "nf_createGuestAccount"
    }
}
