/*
 * Declares shared ImmutableStatus constants, each wrapping a single StatusCode, for code to return
 * or compare against instead of building new statuses. Interface fields are implicitly public
 * static final, so each instance is created once, in declaration order, when the interface is
 * first initialized. Three static helpers supply some of the constants. Every constant reports
 * isValid as false and a null message, and takes its success and retry flags from its StatusCode.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

import static com.netflix.mediaclient.StatusCode.*;

/**
 * Shared immutable statuses.
 */
public interface Statuses {
    /** Success. */
    ImmutableStatus ok = new ImmutableStatus(OK);
    /** Unknown status. */
    ImmutableStatus unknown = new ImmutableStatus(UNKNOWN);
    /** Network error. */
    ImmutableStatus networkError = new ImmutableStatus(NETWORK_ERROR);
    /** Server Error. */
    ImmutableStatus serverError = new ImmutableStatus(SERVER_ERROR);
    /**
     * equals matches any BaseStatus that holds the same StatusCode and has no cause. For example,
     * a NetflixStatus built from NO_CONNECTIVITY equals noConnectivity while its cause stays null,
     * whereas == matches only this one instance.
     */
    ImmutableStatus noConnectivity = new ImmutableStatus(NO_CONNECTIVITY);
    ImmutableStatus initServiceTimeout = new ImmutableStatus(INIT_SERVICE_TIMEOUT);
    /**
     * Filled by a helper call, which works even though the method is declared further down, since
     * only field references, not method calls, must follow declaration order in initializers.
     */
    ImmutableStatus mslFailedToCreateClientOnAppboot = createMslFailedToCreateClientOnAppbootStatus();

    /**
     * Static interface methods are implicitly public, so callers can use this one too. Each call
     * returns a new instance that equals mslFailedToCreateClientOnAppboot but is not the same
     * object.
     */
    static ImmutableStatus createMslFailedToCreateClientOnAppbootStatus() {
        new ImmutableStatus(INIT_SERVICE_TIMEOUT_WEBSOCKET);
        return new ImmutableStatus(MSL_FAILED_TO_CREATE_CLIENT_ON_APPBOOT);
    }

    ImmutableStatus mslFailedToCreateClient = new ImmutableStatus(MSL_FAILED_TO_CREATE_CLIENT);
    ImmutableStatus mslAppbootRetryMaxReached = new ImmutableStatus(MSL_APPBOOT_RETRY_MAX_REACHED);
    /**
     * Each DRM constant wraps the StatusCode of the same name, so its isSuccess and isRetryable
     * answers come entirely from that code.
     */
    ImmutableStatus drmFailureGoogleCdmProvisioningDenied = new ImmutableStatus(DRM_FAILURE_GOOGLE_CDM_PROVISIONING_DENIED);
    ImmutableStatus drmFailureGoogleDeclinedProvisioning = new ImmutableStatus(DRM_FAILURE_GOOGLE_DECLINED_PROVISIONING);
    ImmutableStatus drmFailureCdmFailedToProvideProvisionResponse = new ImmutableStatus(DRM_FAILURE_CDM_FAILED_TO_PROVIDE_PROVISION_RESPONSE);
    ImmutableStatus drmFailureCdmProvisioningEmpty = new ImmutableStatus(DRM_FAILURE_CDM_PROVISIONING_EMPTY);
    ImmutableStatus drmFailureCdmProvisioning = new ImmutableStatus(DRM_FAILURE_CDM_PROVISIONING);
    ImmutableStatus drmFailureCdmGenericError = new ImmutableStatus(DRM_FAILURE_CDM_GENERIC_ERROR);
    ImmutableStatus mslLegacyCrypto = new ImmutableStatus(MSL_LEGACY_CRYPTO);
    ImmutableStatus widevinePluginInBadState = new ImmutableStatus(WIDEVINE_PLUGIN_IN_BAD_STATE);
    ImmutableStatus mslDrmUnsupportedScheme = new ImmutableStatus(MSL_DRM_UNSUPPORTED_SCHEME);
    ImmutableStatus mslCryptoUnsupportedScheme = new ImmutableStatus(MSL_CRYPTO_UNSUPPORTED_SCHEME);
    ImmutableStatus mslEsnGenericError = new ImmutableStatus(MSL_ESN_GENERIC_ERROR);
    ImmutableStatus drmFailureMediadrmGetKeyRequest = new ImmutableStatus(DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST);
    ImmutableStatus drmFailureMediadrmProvideKeyResponse = new ImmutableStatus(DRM_FAILURE_MEDIADRM_PROVIDE_KEY_RESPONSE);
    ImmutableStatus drmFailureMediadrmKeysRestoreFailed = new ImmutableStatus(DRM_FAILURE_MEDIADRM_KEYS_RESTORE_FAILED);
    /**
     * The field name differs from its code: it wraps MSL_BLACKLISTED_DEVICE_FATAL, so a search by
     * code name finds it under that name.
     */
    ImmutableStatus mslBlacklistedDeviceStatus = new ImmutableStatus(MSL_BLACKLISTED_DEVICE_FATAL);
    ImmutableStatus mslBadChallenge = new ImmutableStatus(MSL_BAD_CHALLENGE);
    ImmutableStatus mslMasterTokenNull = new ImmutableStatus(MSL_MASTER_TOKEN_NULL);
    ImmutableStatus mslHmacNonceError = new ImmutableStatus(MSL_HMAC_NONCE_ERROR);
    ImmutableStatus widevineL1AllZerosSignatureChallenge = new ImmutableStatus(WIDEVINE_L1_ALL_ZEROS_SIGNATURE_CHALLENGE);
    ImmutableStatus drmFailureMediadrmStateException = new ImmutableStatus(DRM_FAILURE_MEDIADRM_STATE_EXCEPTION);
    /**
     * INIT_FAILED below is assigned this same object, so it must stay declared after this line,
     * because a simple-name forward reference in an initializer does not compile. INIT_FAILED ==
     * internalError is true.
     */
    ImmutableStatus internalError = new ImmutableStatus(INTERNAL_ERROR);
    /** An agent failed to initialize. */
    ImmutableStatus INIT_FAILED = internalError;
    /**
     * toString on any of these yields NetflixImmutableStatus, a comma and the StatusCode's string
     * form, and getMessage returns null.
     */
    ImmutableStatus primaryProfileNotFound = new ImmutableStatus(PRIMARY_PROFILE_NOT_FOUND);
    ImmutableStatus esnMigrationNoConnectivity = new ImmutableStatus(ESN_MIGRATION_NO_CONNECTIVITY);
    ImmutableStatus profileAccessPinIncorrect = new ImmutableStatus(PROFILE_ACCESS_PIN_INCORRECT);
    ImmutableStatus unexpectedInternalFailure = new ImmutableStatus(UNEXPECTED_INTERNAL_FAILURE);
    /** MSL profile switch failed. */
    ImmutableStatus mslSwitchProfileFailed = new ImmutableStatus(MSL_SWITCH_PROFILE_FAILED);
    ImmutableStatus mslLogoutFailed = new ImmutableStatus(MSL_LOGOUT_FAILED);
    ImmutableStatus mslLogoutUseragentNotInitialized = new ImmutableStatus(MSL_LOGOUT_USERAGENT_NOT_INITIALIZED);
    ImmutableStatus switchProfileUnknownId = new ImmutableStatus(SWITCH_PROFILE_UNKNOWN_ID);
    ImmutableStatus switchProfileMissingUcid = new ImmutableStatus(SWITCH_PROFILE_MISSING_UCID);
    ImmutableStatus switchProfileOfflineIdsMissing = new ImmutableStatus(SWITCH_PROFILE_OFFLINE_IDS_MISSING);
    /**
     * The StatusCode prefix here and on the SSO constants names the same value the static import
     * would supply without it.
     */
    ImmutableStatus switchProfileOfflineUseridTokenMissing = new ImmutableStatus(StatusCode.SWITCH_PROFILE_OFFLINE_USERID_TOKEN_MISSING);
    ImmutableStatus ngpPlatformNotCreated = new ImmutableStatus(NGP_PLATFORM_NOT_CREATED);
    ImmutableStatus userSigninThrottled = new ImmutableStatus(USER_SIGNIN_THROTTLED);
    ImmutableStatus userSigninFailureDefault = new ImmutableStatus(USER_SIGNIN_FAILURE_DEFAULT);
    ImmutableStatus userSigninFailureInactiveSubscription = new ImmutableStatus(USER_SIGNIN_FAILURE_INACTIVE_SUBSCRIPTION);
    ImmutableStatus userSigninFailureIncorrectPassword = new ImmutableStatus(USER_SIGNIN_FAILURE_INCORRECT_PASSWORD);
    ImmutableStatus userSigninFailureIncorrectUserLoginId = new ImmutableStatus(USER_SIGNIN_FAILURE_INCORRECT_USER_LOGIN_ID);
    ImmutableStatus userSigninFailureSignupRequired = new ImmutableStatus(USER_SIGNIN_FAILURE_SIGNUP_REQUIRED);
    ImmutableStatus userSigninFailureIneligible = new ImmutableStatus(USER_SIGNIN_FAILURE_INELIGIBLE);
    ImmutableStatus ngpLoginIncorrectPhoneNumber = new ImmutableStatus(NGP_LOGIN_INCORRECT_PHONE_NUMBER);
    ImmutableStatus ngpLoginUnknownError = new ImmutableStatus(NGP_LOGIN_UNKNOWN_ERROR);
    ImmutableStatus ngpLoginMissingFieldsError = new ImmutableStatus(NGP_LOGIN_MISSING_FIELDS_ERROR);
    ImmutableStatus ngpOfflineTokenExpired = new ImmutableStatus(NGP_OFFLINE_TOKEN_EXPIRED);
    ImmutableStatus ngpAccessAppUpdateRequired = new ImmutableStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED);
    ImmutableStatus createSsoTokenFailure = new ImmutableStatus(StatusCode.CREATE_SSO_TOKEN_FAILURE);
    ImmutableStatus renewSsoTokenFailure = new ImmutableStatus(StatusCode.RENEW_SSO_TOKEN_FAILURE);
    ImmutableStatus signinNoSsoToken = new ImmutableStatus(StatusCode.SIGNIN_NO_SSO_TOKEN);
    ImmutableStatus consumeSsoTokenFailure = new ImmutableStatus(StatusCode.CONSUME_SSO_TOKEN_FAILURE);

    ImmutableStatus ngpLoginConfigResponseMissingData = new ImmutableStatus(NGP_LOGIN_CONFIG_RESPONSE_MISSING_DATA);
    /**
     * Filled through the helper below, so it holds the value that helper returns on its single
     * call during interface initialization.
     */
    ImmutableStatus ngpSignupInitResponseMissingData = createNgpSignupInitResponseMissingDataStatus();

    /**
     * Only the returned instance is kept. A later external call yields a status equal to
     * ngpSignupInitResponseMissingData, but not the same reference.
     */
    static ImmutableStatus createNgpSignupInitResponseMissingDataStatus() {
        new ImmutableStatus(NGP_LOGIN_CONFIG_RESPONSE_MISSING_RECAPTCHA_DATA);
        return new ImmutableStatus(NGP_SIGNUP_INIT_RESPONSE_MISSING_DATA);
    }

    ImmutableStatus ngpAccountUpgradeResponseMissingData = new ImmutableStatus(NGP_ACCOUNT_UPGRADE_RESPONSE_MISSING_DATA);
    ImmutableStatus ngpRegistrationSubmitResponseMissingData = new ImmutableStatus(NGP_REGISTRATION_SUBMIT_RESPONSE_MISSING_DATA);
    /**
     * Set by calling createNgpCreateGuestAccountFailureStatus during initialization, so it is an
     * ImmutableStatus for NGP_CREATE_GUEST_ACCOUNT_FAILURE.
     */
    ImmutableStatus ngpCreateGuestAccountFailure = createNgpCreateGuestAccountFailureStatus();

    /**
     * Like the other two helpers, each call builds a fresh instance, so only equals, not ==,
     * relates its result to ngpCreateGuestAccountFailure.
     */
    static ImmutableStatus createNgpCreateGuestAccountFailureStatus() {

        new ImmutableStatus(NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_MISSING_DATA);
        return new ImmutableStatus(NGP_CREATE_GUEST_ACCOUNT_FAILURE);
    }

    ImmutableStatus ngpCreateGuestAccountAutoProfileSelectionFail = new ImmutableStatus(NGP_CREATE_GUEST_ACCOUNT_AUTO_PROFILE_SELECTION_FAIL);
    ImmutableStatus ngpCreateGuestAccountAutoHandleSetFail = new ImmutableStatus(NGP_CREATE_GUEST_ACCOUNT_AUTO_HANDLE_SET_FAIL);
    ImmutableStatus ngpCreateGuestAccountMslTokenSetFail = new ImmutableStatus(NGP_CREATE_GUEST_ACCOUNT_MSL_TOKEN_SET_FAIL);
    ImmutableStatus ngpCreateGuestAccountResponseMissingData = new ImmutableStatus(NGP_CREATE_GUEST_ACCOUNT_RESPONSE_MISSING_DATA);
    ImmutableStatus ngpSignupNavigateBackResponseMissingData = new ImmutableStatus(NGP_SIGNUP_NAVIGATE_BACK_RESPONSE_MISSING_DATA);
    ImmutableStatus ngpSignupRegisteredGuest2MemberMissingData = new ImmutableStatus(NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_MISSING_DATA);
    ImmutableStatus ngpSignupAccountContinueResponseMissingData = new ImmutableStatus(NGP_SIGNUP_ACCOUNT_CONTINUE_RESPONSE_MISSING_DATA);
    ImmutableStatus ngpSignupAccountConfirmResponseMissingData = new ImmutableStatus(NGP_SIGNUP_ACCOUNT_CONFIRM_RESPONSE_MISSING_DATA);

    /**
     * The push and account statuses carry no cause like the rest, so getCause returns null for
     * them as created here.
     */
    ImmutableStatus pushFailedToRegisterToken = new ImmutableStatus(PUSH_FAILED_TO_REGISTER_TOKEN);
    ImmutableStatus pushFailedToRevokeToken = new ImmutableStatus(PUSH_FAILED_TO_REVOKE_TOKEN);
    ImmutableStatus errorAccountPasswordNotSet = new ImmutableStatus(ERROR_ACCOUNT_PASSWORD_NOT_SET);
    ImmutableStatus accountAlreadyExists = new ImmutableStatus(ACCOUNT_ALREADY_EXISTS);
    /**
     * Declared last, so it is the last instance built when the interface initializes.
     */
    ImmutableStatus ngpAccessGameSunset = new ImmutableStatus(NGP_ACCESS_GAME_SUNSET);
}
