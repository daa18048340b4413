/*
 * Records whether a registered guest is still in registration. The flag defaults to false, and
 * create sets it explicitly.
 */
package com.netflix.mediaclient.service.user

data class RegisteredGuestAccountData(
    val isInRegistrationProcess: Boolean = false,
) {
    companion object {
        fun create(isInRegistrationProcess: Boolean) = RegisteredGuestAccountData(isInRegistrationProcess)
    }
}
