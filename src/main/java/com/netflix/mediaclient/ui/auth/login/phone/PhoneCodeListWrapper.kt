package com.netflix.mediaclient.ui.auth.login.phone

/** A country in the selector's list; the one of the device's location is marked. */
data class PhoneCodeListWrapper(
    val phoneCode: PhoneCode,
    val isCurrentLocationCountryCode: Boolean = false,
)
