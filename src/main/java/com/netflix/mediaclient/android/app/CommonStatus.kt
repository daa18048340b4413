/*
 * Each field either reuses a shared instance from Statuses or builds a new ImmutableStatus here
 * for its code. Names that reuse the same Statuses entry are the same object. Fields built here
 * are always distinct objects, even when their codes match, so an identity check between them
 * fails.
 */
package com.netflix.mediaclient.android.app

import com.netflix.mediaclient.StatusCode

/** Statuses under the names the sign-in, sign-up and DRM code uses; equal to any status of the same code. */
object CommonStatus {
    @JvmField val OK: Status = Statuses.ok
    @JvmField val UNKNOWN: Status = Statuses.unknown
    @JvmField val INTERNAL_ERROR: Status = Statuses.internalError
    @JvmField val NETWORK_ERROR: Status = Statuses.networkError
    @JvmField val NO_NETWORK: Status = Statuses.noConnectivity
    /**
     * FAILED, GENERIC_FAILURE and MISC_FAILURE are each built here as their own object.
     * GENERIC_FAILURE and MISC_FAILURE share a code, but === between them is false.
     */
    @JvmField val FAILED: Status = ImmutableStatus(StatusCode.INTERNAL_ERROR)
    @JvmField val GENERIC_FAILURE: Status = ImmutableStatus(StatusCode.UNEXPECTED_INTERNAL_FAILURE)
    @JvmField val MISC_FAILURE: Status = ImmutableStatus(StatusCode.UNEXPECTED_INTERNAL_FAILURE)
    @JvmField val HTTP_ERROR: Status = Statuses.serverError
    /**
     * INVALID_RESPONSE and UNEXPECTED_RESPONSE both carry RESPONSE_PARSE_ERROR, as two separate
     * objects.
     */
    @JvmField val INVALID_RESPONSE: Status = ImmutableStatus(StatusCode.RESPONSE_PARSE_ERROR)
    @JvmField val UNEXPECTED_RESPONSE: Status = ImmutableStatus(StatusCode.RESPONSE_PARSE_ERROR)
    @JvmField val MISSING_DATA: Status = ImmutableStatus(StatusCode.INSUFFICIENT_CONTENT)
    /**
     * NOT_READY and ACTIVATING are one shared object, so callers cannot tell them apart.
     */
    @JvmField val NOT_READY: Status = Statuses.ngpPlatformNotCreated
    @JvmField val ACTIVATING: Status = Statuses.ngpPlatformNotCreated
    @JvmField val ACCOUNT_PASSWORD_NOT_SET: Status = ImmutableStatus(StatusCode.ERROR_ACCOUNT_PASSWORD_NOT_SET)
    @JvmField val APP_UPDATE_REQUIRED: Status = Statuses.ngpAccessAppUpdateRequired
    @JvmField val INACTIVE_SUBSCRIPTION: Status = Statuses.userSigninFailureInactiveSubscription
    /**
     * Unlike AppStatus.incorrectPassword, which is built from ERROR_INCORRECT_PASSWORD, this
     * reuses the shared sign-in status.
     */
    @JvmField val INCORRECT_PASSWORD: Status = Statuses.userSigninFailureIncorrectPassword
    /**
     * Same object as AppStatus.incorrectPhone.
     */
    @JvmField val INCORRECT_PHONE_NUMBER: Status = Statuses.ngpLoginIncorrectPhoneNumber
    @JvmField val INCORRECT_USER_LOGIN_ID: Status = Statuses.userSigninFailureIncorrectUserLoginId
    @JvmField val INELIGIBLE: Status = Statuses.userSigninFailureIneligible
    @JvmField val THROTTLING: Status = Statuses.userSigninThrottled
    @JvmField val SIGNUP_REQUIRED: Status = Statuses.userSigninFailureSignupRequired
    /**
     * Built from the same code as AppStatus.unrecognizedEmail, but as a separate object.
     */
    @JvmField val UNRECOGNIZED_EMAIL: Status = ImmutableStatus(StatusCode.ERROR_UNRECOGNIZED_EMAIL)
    @JvmField val LOGIN_ERROR_UNMAPPED: Status = Statuses.ngpLoginUnknownError
    @JvmField val MISSING_REQUIRED_FIELDS: Status = Statuses.ngpLoginMissingFieldsError
    @JvmField val NO_SSO_TOKEN: Status = Statuses.signinNoSsoToken
    @JvmField val NGP_CREATE_TOKEN_FAILURE: Status = Statuses.createSsoTokenFailure
    @JvmField val PROFILES_UNAVAILABLE: Status = Statuses.primaryProfileNotFound
    @JvmField val SIGNUP_INIT_FAILURE: Status = ImmutableStatus(StatusCode.NGP_SIGNUP_INIT_BAD_RESPONSE)
    @JvmField val REGISTRATION_SUBMIT_FAILURE: Status = ImmutableStatus(StatusCode.NGP_REGISTRATION_SUBMIT_BAD_RESPONSE)
    @JvmField val NGP_ACCOUNT_UPGRADE_MISSING_DATA: Status = ImmutableStatus(StatusCode.NGP_ACCOUNT_UPGRADE_RESPONSE_MISSING_DATA)
    /**
     * This one reuses Statuses.ngpSignupInitResponseMissingData rather than an account-upgrade
     * code like the field above.
     */
    @JvmField val NGP_ACCOUNT_UPGRADE_MISSING_SIGNUP_INIT: Status = Statuses.ngpSignupInitResponseMissingData
    @JvmField val NGP_SIGNUP_CONTINUE_MISSING_DATA: Status = ImmutableStatus(StatusCode.NGP_SIGNUP_ACCOUNT_CONTINUE_RESPONSE_MISSING_DATA)
    @JvmField val NGP_CREATE_GUEST_ACCOUNT_FAILURE: Status = ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_FAILURE)
    /**
     * Carries NGP_CREATE_GUEST_ACCOUNT_RESPONSE_MISSING_DATA, a different code from the FAILURE
     * field above.
     */
    @JvmField val NGP_CREATE_GUEST_ACCOUNT_BACKEND_ERROR: Status = ImmutableStatus(StatusCode.NGP_CREATE_GUEST_ACCOUNT_RESPONSE_MISSING_DATA)
    /**
     * DRM_FAILURE is the same object as StandardStatus.CDM_GENERIC_FAILURE.
     */
    @JvmField val DRM_FAILURE: Status = Statuses.drmFailureCdmGenericError
    @JvmField val KEY_REQUEST_FAILED: Status = Statuses.drmFailureMediadrmGetKeyRequest
    @JvmField val PROVIDE_KEY_RESPONSE_FAILED: Status = Statuses.drmFailureMediadrmProvideKeyResponse
    @JvmField val RESTORE_KEY_FAILED: Status = Statuses.drmFailureMediadrmKeysRestoreFailed
}
