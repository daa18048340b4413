/*
 * Translates server-reported access, profile, limit and SSO-renewal outcomes into StatusResult
 * objects carrying a StatusCode. Each mapper picks the code by exact match on a string or enum
 * value. Where the server sent detail text, the mapper stores it as the message and marks it for
 * display. The methods keep no state and can be called in any order.
 */
package com.netflix.mediaclient.service.user.graphql

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusResult
import com.netflix.nfgsdk.internal.graphql.data.SwitchProfileMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileErrorCode

object StatusMapper {
    /**
     * JvmStatic exposes these as static methods, so Java callers need no INSTANCE reference.
     */
    @JvmStatic
    fun forAccessAction(action: String, detail: String?): StatusResult {
        // Matching is exact and case-sensitive; any unlisted action, e.g. "needs_signup", yields
        // NGP_ACCESS_DENIED_UNKNOWN_ACTION.
        val status = StatusResult(
            when (action) {
                "NEEDS_SIGNUP" -> StatusCode.NGP_ACCESS_NEEDS_SIGNUP
                "LOGOUT_SUGGESTED" -> StatusCode.NGP_ACCESS_LOGOUT_SUGGESTED
                "PROFILE_BANNED" -> StatusCode.NGP_ACCESS_PROFILE_BANNED
                "PROFILE_WARNED" -> StatusCode.NGP_ACCESS_PROFILE_WARNED
                "APP_UPDATE_REQUIRED" -> StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED
                "GAME_SUNSET" -> StatusCode.NGP_ACCESS_GAME_SUNSET
                "FORCE_LOGOUT" -> StatusCode.NGP_ACCESS_FORCE_LOGOUT
                "PROFILE_SUSPENDED" -> StatusCode.NGP_ACCESS_PROFILE_SUSPENDED
                "PROFILE_RESELECTION_REQUIRED" -> StatusCode.NGP_ACCESS_PROFILE_RESELECTION_REQUIRED
                else -> StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION
            }
        )

        // A null detail leaves the status without a message, e.g. ("GAME_SUNSET", null) gives
        // NGP_ACCESS_GAME_SUNSET with no display text.
        detail?.let {
            status.setMessage(it)
            status.setDisplayMessage(true)
        }

        return status
    }

    @JvmStatic
    fun forErrorType(type: ProfileErrorCode, metric: SwitchProfileMutation.ErrorInfo?): StatusResult {
        // This when has no else branch, so it must cover every ProfileErrorCode; adding a constant
        // to that enum fails compilation here until it is mapped.
        val status = StatusResult(when (type) {
            ProfileErrorCode.PASSPORT_NOT_AVAILABLE -> StatusCode.PASSPORT_NOT_AVAILABLE
            ProfileErrorCode.PASSPORT_INVALID -> StatusCode.PASSPORT_INVALID
            ProfileErrorCode.PROFILE_ACCESS_PIN_NOT_SUPPLIED -> StatusCode.PROFILE_ACCESS_PIN_NOT_SUPPLIED
            ProfileErrorCode.PROFILE_ACCESS_PIN_INCORRECT -> StatusCode.PROFILE_ACCESS_PIN_INCORRECT
            ProfileErrorCode.UNEXPECTED_INTERNAL_FAILURE -> StatusCode.UNEXPECTED_INTERNAL_FAILURE
            ProfileErrorCode.FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER -> StatusCode.FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER
            ProfileErrorCode.CUSTOMER_LOOKUP_FAILURE -> StatusCode.CUSTOMER_LOOKUP_FAILURE
            ProfileErrorCode.CUSTOMER_NOT_FOUND -> StatusCode.CUSTOMER_NOT_FOUND
            ProfileErrorCode.GAMER_ID_CREATION_FAILURE -> StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE
            ProfileErrorCode.GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD -> StatusCode.GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD
            ProfileErrorCode.AUTHORIZATION_FAILURE -> StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR
            ProfileErrorCode.PROFILE_NOT_MATURE_ENOUGH -> StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH
            // These three share the generic MSL_SWITCH_PROFILE_FAILED code;
            // PROFILE_ACCCESS_PIN_INCORRECT here is a separate constant from
            // PROFILE_ACCESS_PIN_INCORRECT above.
            ProfileErrorCode.PROFILE_ACCCESS_PIN_INCORRECT,
            ProfileErrorCode.FAILED_TO_CREATE_GAMER_ACCESS_TOKEN,
            ProfileErrorCode.UNKNOWN__ -> StatusCode.MSL_SWITCH_PROFILE_FAILED
            ProfileErrorCode.PROFILE_DELETED -> StatusCode.SWITCH_PROFILE_DELETED
        })
        // Only a non-null ErrorInfo with a non-null message sets display text; otherwise the code
        // alone is returned.
        metric?.message?.let {
            status.setMessage(it)
            status.setDisplayMessage(true)
        }
        return status
    }

    @JvmStatic
    fun forLimitError(action: String?, errorDetail: String?): StatusResult {
        // action is nullable here, and null falls through to NGP_LIMIT_ERROR_UNKNOWN_ACTION, e.g.
        // (null, "x") gives that code with message "x" shown.
        val status = StatusResult(when (action) {
            "NO_SLOTS_AVAILABLE" -> StatusCode.NGP_LIMIT_NO_SLOTS_AVAILABLE
            "TOKENS_EXCEEDED" -> StatusCode.NGP_LIMIT_TOKENS_EXCEEDED
            "ONLINE_SLOTS_EXCEEDED" -> StatusCode.NGP_LIMIT_ONLINE_SLOTS_EXCEEDED
            else -> StatusCode.NGP_LIMIT_ERROR_UNKNOWN_ACTION
        })
        errorDetail?.let {
            status.setMessage(it)
            status.setDisplayMessage(true)
        }
        return status
    }

    @JvmStatic
    fun forRenewSso(action: String): StatusResult {
        // Unlike the other mappers this one attaches no message; any action other than the two
        // token values maps to RENEW_SSO_TOKEN_FAILURE.
        return when (action) {
            "TOKEN_INVALID" -> StatusResult(StatusCode.RENEW_SSO_TOKEN_INVALID)
            "TOKEN_ACTIVE" -> StatusResult(StatusCode.RENEW_SSO_TOKEN_ACTIVE)
            else -> StatusResult(StatusCode.RENEW_SSO_TOKEN_FAILURE)
        }
    }
}
