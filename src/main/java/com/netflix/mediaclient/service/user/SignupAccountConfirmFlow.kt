/*
 * Runs the account-confirm step of signup. It prepares the MSL client, sends a
 * SignupAccountConfirmRequest on the IO dispatcher, maps and saves the returned account data, and
 * reports the outcome through NgpSignupStepCallback. A failure at the request, mapping or save
 * stage goes to accountConfirmFailLogCLAndCallback with the matching Status. Only a successful
 * save caches the language, notifies login listeners and calls
 * accountConfirmSuccessLogCLAndCallback. The companion helpers take the flow instance only to read
 * its TAG for logging.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.signup.SignupAccountConfirmRequest
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameAccountDataMapper
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignupAccountConfirmFlow(
    useragent: UserAgentImpl,
    mslAgent: MSLAgent,
    cl: ClLogger
) : SignupBaseFlow(useragent, mslAgent, cl) {
    /**
     * Each branch of the result handling ends in exactly one callback, either onSignupComplete or
     * onSignupFailed. An exception thrown by the request is not caught here.
     */
    suspend fun signupAccountConfirm(
        email: String?,
        signupAccountConfirmInput: NGPSignupAccountConfirmInputFields,
        ngpSignupFlowCallback: UserAgent.NgpSignupStepCallback
    ) {
        val userId = userAgent.userState.mslClient.userId
        // A missing MSL user id is only logged. The flow still goes on to send the request.
        if (userId == null) {
            Log.e(
                "nf_useragent_signup", "This should NOT happen, userID must exist in MSL registry $userId"
            )
        }

        // Users who are not guests get a placeholder profile id on the MSL client before the
        // request. Guest users keep their existing guest tokens, so no new account is
        // registered for them.
        if (!UserType.isGuest(userAgent.agent.userType)) {
            userAgent.userState.mslClient.setProfileId("TEMP_PROFILE_ID")
        } else {
            Log.i("nf_useragent_signup", "use existing guest tokens so this is not new account registration - SignupAccountConfirmWorkflow")
        }

        // The request and both callbacks run inside this IO context, so the callback methods are
        // called on an IO dispatcher thread.
        withContext(Dispatchers.IO) {
            when (val result = SignupAccountConfirmRequest(
                userAgent.context, userAgent.graphQLRepository,
                email, userAgent.currentAppLanguage, signupAccountConfirmInput
            ).execute()) {
                is SignupAccountConfirmRequest.Result.Error -> {
                    accountConfirmFailLogCLAndCallback(
                        this@SignupAccountConfirmFlow,
                        result.status,
                        result.signupFlowState,
                        ngpSignupFlowCallback
                    )
                    // Ends the withContext block, so the success handling below is skipped for an
                    // error result.
                    return@withContext
                }
                is SignupAccountConfirmRequest.Result.Success -> {
                    // jawBoneFlow is cleared for any success result, before the account data is
                    // checked, so it stays false even when mapping fails below.
                    userAgent.userState.jawBoneFlow = false

                    val accountData = result.ngpSignupAccountConfirm?.let { GameAccountDataMapper.toAccountData(it) }
                    // accountData is null when the response has no account-confirm payload or when
                    // the mapper returns null. The flow reports either case as INTERNAL_ERROR.
                    if (accountData == null) {
                        Log.i(
                            "nf_useragent_signup",
                            "missing account data signupFlowSate $result.signupFlowState"
                        )
                        accountConfirmFailLogCLAndCallback(
                            this@SignupAccountConfirmFlow,
                            CommonStatus.INTERNAL_ERROR,
                            result.signupFlowState,
                            ngpSignupFlowCallback
                        )
                        return@withContext
                    }
                    // saveAccountInfo returns a Status. On failure that same Status is passed to
                    // the fail callback instead of a generic error.
                    val signupSuccess = saveAccountInfo(accountData)
                    if (signupSuccess.isSuccess) {
                        Log.i("nf_useragent_signup", "$TAG accountConfirm in success!")
                        // The language is cached before login listeners are notified, and both
                        // happen before the caller hears of success.
                        WebApiCache.getInstance().cacheCurrentLanguage(currentLanguage)
                        LoginNotifier.getInstance().notifyLogin(currentLanguage)
                        accountConfirmSuccessLogCLAndCallback(
                            this@SignupAccountConfirmFlow, result.signupFlowState, ngpSignupFlowCallback,
                        )
                    } else {
                        Log.w("nf_useragent_signup", "$TAG accountConfirm failed!")
                        accountConfirmFailLogCLAndCallback(
                            this@SignupAccountConfirmFlow, signupSuccess, result.signupFlowState,
                            ngpSignupFlowCallback,
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Logs with the flow's TAG and then passes the signup flow state, which may be null, to
         * onSignupComplete.
         */
        fun accountConfirmSuccessLogCLAndCallback(
            ngpSignupAccountConfirm: SignupAccountConfirmFlow,
            signupFlowState: SignupFlowState?,
            ngpSignupFlowCallback: UserAgent.NgpSignupStepCallback
        ) {
            Log.i("nf_useragent_signup", "${ngpSignupAccountConfirm.TAG} accountConfirmSuccessLogCLAndCallback")
            ngpSignupFlowCallback.onSignupComplete(signupFlowState)
        }

        /**
         * Logs the status and then forwards both the status and the possibly null flow state to
         * onSignupFailed.
         */
        fun accountConfirmFailLogCLAndCallback(
            ngpSignupAccountConfirm: SignupAccountConfirmFlow,
            status: Status,
            signupFlowState: SignupFlowState?,
            ngpSignupFlowCallback: UserAgent.NgpSignupStepCallback
        ) {
            Log.i("nf_useragent_signup", "${ngpSignupAccountConfirm.TAG} accountConfirmFailLogCLAndCallback $status")
            ngpSignupFlowCallback.onSignupFailed(status, signupFlowState)
        }
    }
}
