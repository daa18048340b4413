/*
 * Signs a user in with an SSO token read from shared store storage, and reports the outcome as a
 * Status. execute suspends until NgpSsoBlobReader's callback delivers the stored blob, then passes
 * the token to performSsoLogin. performSsoLogin sends an SsoLoginRequest, hands any account data
 * to completeSignIn, and logs the result through Log and clLogger. Both methods write a
 * placeholder profile id to the profile store before the request is sent.
 */
package com.netflix.mediaclient.service.user

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignInSucceeded
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.deviceauth.NgpSsoBlobReader
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.request.SsoLoginRequest
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NgpSsoLogin(
    agent: UserAgentImpl,
    mslAgent: MSLAgent,
    private val ngpStoreApi: NgpStoreApi,
    logger: ClLogger,
) : BaseUserFlow(
    agent,
    mslAgent,
    logger,
) {

    /**
     * The result comes from up to two stages: the status of the SSO request, then the status of
     * completeSignIn. Only the second stage can yield OK.
     */
    private suspend fun performSsoLogin(ssoToken: String): Status {
        val language = userAgent().currentAppLanguage
        val request = SsoLoginRequest(
            ssoToken,
            language,
            mslAgent().graphQLRepository,
            clLogger(),
        )

        // The placeholder id is written before send(), so it is in place for as long as the
        // request runs.
        userAgent().profileManager().profileStore().setProfileId("TEMP_PROFILE_ID")

        val result = request.send()

        // Account data is only looked at when the request succeeded
        val accountData = if (result.status() == CommonStatus.OK) result.accountData() else null
        // Reached for a non-OK status, which is returned unchanged, and for an OK result without
        // account data, which is returned as INTERNAL_ERROR.
        if (accountData == null) {
            Log.error(
                TAG,
                "${flowName()} can not sign in using SSO token! ${result.status()}"
            )
            // Report the failure
            errorReporter().report(
                "onNgpSSOLoginFailed"
            )
            // For example, an OK result with no account data returns INTERNAL_ERROR, and a network
            // error status is passed through unchanged. Either way, this branch never returns OK.
            return if (result.status() == CommonStatus.OK) CommonStatus.INTERNAL_ERROR else result.status()
        }

        Log.info(TAG, "onSsoLogin got account data")
        // The status from completeSignIn alone decides between the success and failure branches
        // below.
        val profileSelectionStatus = completeSignIn(accountData)

        when (profileSelectionStatus) {
            CommonStatus.OK -> {
                // Sign in succeeded. Otherwise the user will need to sign in manually later.
                Log.info(
                    TAG,
                    "${flowName()} onSsoLogin:: sign in success! Start profile gate!"
                )
                Log.debug(
                    TAG,
                    "${flowName()} notifyAndLogCLSsoSuccess"
                )

                // Log success
                clLogger().logEvent(
                    SignInSucceeded(
                        AuthType.sso,
                    ),
                )
                // The logged-in preference is written only on this OK path, after the
                // SignInSucceeded event.
                PreferenceUtils.putBooleanPref(
                    userAgent().context,
                    "nf_user_status_loggedin",
                    true
                )
                return CommonStatus.OK
            }
            else -> {
                // The failure path logs a warning, a debug line and a SignedInFailedWithErrors
                // event. That event carries the status code's name and its numeric value as a
                // string. The same status is then returned to the caller.
                Log.warn(
                    TAG,
                    "${flowName()}onSsoLogin:: sign in failed. User will need to sign in manually!"
                )
                Log.debug(
                    TAG,
                    "${flowName()} notifyAndLogCLSsoFailed $profileSelectionStatus"
                )
                // Log error
                clLogger().logEvent(
                    SignedInFailedWithErrors(
                        ErrorDetails(
                            profileSelectionStatus.statusCode().name,
                            profileSelectionStatus.statusCode().value()
                                .toString(),
                            false,
                            null,
                            null,
                        ),
                        AuthType.sso,
                    )
                )
                return profileSelectionStatus
            }
        }
    }

    /**
     * Returns NO_SSO_TOKEN when storage has no token, and otherwise whatever performSsoLogin
     * returns.
     */
    suspend fun execute(): Status {
        Log.info(
            TAG,
            "${flowName()} execute:: starting NgpSsoLoginWorkflow"
        )
        // suspendCoroutine turns the callback into a suspending call. The coroutine stays
        // suspended until onResult runs, and a second resume of the same continuation throws
        // IllegalStateException.
        val ngpSsoBlob = suspendCoroutine<NgpStoreApi.NgpSsoStoreBlob?> { continuation ->
            NgpSsoBlobReader.read(
                flowName(),
                ngpStoreApi,
                object : NgpSsoBlobReader.Callback {
                    override fun onResult(storeBlob: NgpStoreApi.NgpSsoStoreBlob?) {
                        continuation.resume(storeBlob)
                    }
                }
            )
        }

        // A null blob and a blob whose token is null both end in NO_SSO_TOKEN.
        val ssoToken = ngpSsoBlob?.ssoToken
        if (ssoToken == null)  {
            Log.infoFormat(
                TAG,
                "%s onSsoTokenReadFromSharedStorage:: no sso token in shared storage, user will need to sign in manually!",
                flowName()
            )
            return CommonStatus.NO_SSO_TOKEN
        }

        Log.info(
            TAG,
            "${flowName()} onSsoTokenReadFromSharedStorage:: SSO token found, try consuming it"
        )

        // Store a temporary profile id before the SSO token is consumed
        userAgent().profileManager().profileStore().setProfileId("TEMP_PROFILE_ID")

        return performSsoLogin(ssoToken)
    }

    companion object {
        /**
         * Tag used for every Log call in this flow.
         */
        private const val TAG = "nf_userAgent_FlowNgpSso"
    }
}
