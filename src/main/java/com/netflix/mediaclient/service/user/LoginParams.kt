package com.netflix.mediaclient.service.user

import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.service.user.ngp.LoginResponse

/**
 * The private constructor and sealed type allow only the nested subclasses. authType is fixed per
 * subtype: password for native login, null for the fake one.
 */
sealed class LoginParams private constructor(
    val authType: AuthType?,
    open val maxRetries: Int,
    open val retryDelayStartMilliseconds: Long
) {
    /**
     * By default this allows one retry, with a starting retry delay of 200 ms.
     */
    data class NativeLoginParams(
        val id: String,
        val password: String,
        val countryCode: String? = null,
        val countryIsoCode: String? = null,
        val isSmartLockLogin: Boolean = false,
        val recaptchaResponseTime: Int = 0,
        val recaptchaResponseToken: String? = null,
        val recaptchaError: String? = null,
        val profileIconSize: ProfileIconSize? = ProfileIconSize.SIZE_320,
        val autoProfileSelect: Boolean = false,
        val autoSetHandle: Boolean = false,
        override val maxRetries: Int = 1,
        override val retryDelayStartMilliseconds: Long = 200L
    ) : LoginParams(AuthType.password, maxRetries, retryDelayStartMilliseconds)

    class FakeLoginParams protected constructor() : LoginParams(null, 0, 0L) {
        /**
         * These are redeclared as var, starting at 0 and settable. They replace the values passed
         * to the base constructor.
         */
        override var maxRetries: Int = 0
        override var retryDelayStartMilliseconds: Long = 0L
        private var response: LoginResponse? = null

        fun response(): LoginResponse? {
            return response
        }

        /**
         * authType is not compared because it is always null for this type.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FakeLoginParams) return false
            if (maxRetries != other.maxRetries) return false
            if (retryDelayStartMilliseconds != other.retryDelayStartMilliseconds) return false
            return response == other.response
        }

        override fun hashCode(): Int {
            return (maxRetries.hashCode() * 31 + retryDelayStartMilliseconds.hashCode()) * 31 +
                (response?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "FakeLoginParams(maxRetries=$maxRetries, retryDelayStartMilliseconds=$retryDelayStartMilliseconds, response=$response)"
        }
    }

    /** The e-mail (or phone) and password login, as the sign-in form names it. */
    typealias PasswordLogin = NativeLoginParams

    /** The credentials login (the login workflow's name for it). */
    typealias Credentials = NativeLoginParams

    typealias Fake = FakeLoginParams

    companion object {
        /**
         * The login a command sends for an account's email and password, with profile icons of the
         * given size; it signs in through the user agent without screens, so [userAgentLogin] and
         * [headless] change nothing here.
         */
        @Suppress("FunctionName", "UNUSED_PARAMETER")
        fun Credentials(email: String, password: String, loginInterest: ProfileIconSize, userAgentLogin: Boolean, headless: Boolean) =
            NativeLoginParams(email, password, profileIconSize = loginInterest)
    }
}
