/*
 * Submits signup registration fields with a token through the repository, choosing the call by the
 * current user type. It then passes the result to sdkAuthViewModelRegister11 on workContext.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.util.DebugFlags
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import kotlinx.coroutines.withContext

internal suspend fun SdkAuthViewModel.sdkAuthViewModelRegister1(
    token: String,
    inputFields: NGPSignupRegistrationInputFields,
) {
    // Guests use signupGuest2RegisteredGuest. A null user agent, a null type and the other types
    // use signupRegistrationSubmit.
    val result = when (userAgent?.userType) {
        UserType.GUEST -> repository.signupGuest2RegisteredGuest(token, inputFields)
        UserType.MEMBER -> {
            // In debug builds error() throws IllegalStateException, so this branch reaches the
            // repository only in release builds.
            if (DebugFlags.isDebugBuild()) {
                error("Should not be in registration flow as RegisteredGuest")
            }
            repository.signupRegistrationSubmit(token, inputFields)
        }

        UserType.REGISTERED_GUEST -> {
            if (DebugFlags.isDebugBuild()) {
                error("Should not be in registration flow as RegisteredGuest")
            }
            repository.signupRegistrationSubmit(token, inputFields)
        }

        null -> repository.signupRegistrationSubmit(token, inputFields)
    }
    withContext(workContext) {
        sdkAuthViewModelRegister11(result)
    }
}
