package com.netflix.mediaclient.ui.auth.login.phone

/** A country offered for phone sign-in: its id (ISO code), shown name and dialling prefix. */
data class PhoneCode(
    val id: String,
    val name: String,
    val code: String
) {
    /** The prefix as shown before a phone number, e.g. "+44". */
    val formattedCountryCode: String
        get() = if (code.startsWith("+")) code else "+$code"
}
