package com.netflix.games.errors

/**
 * Names of the SDK's error codes for logs and CL events. The names follow the result codes the
 * services return; a code without a name is written as ERROR_<code>.
 */
object ErrorCodes {
    private val names = mapOf(
        0 to "OK",
        -1 to "ERROR_INTERNAL",
        -2 to "ERROR_PLATFORM_NOT_INITIALIZED",
        -3 to "ERROR_USER_PROFILE_NOT_SELECTED",
        -6 to "ERROR_TIMED_OUT",
        -7 to "ERROR_NETWORK",
        -8 to "ERROR_UNAVAILABLE",
        -9 to "ERROR_FEATURE_NOT_SUPPORTED",
        -10 to "ERROR_INVALID_INPUT",
        -5001 to "ERROR_UNKNOWN_ACHIEVEMENT",
        -5002 to "ERROR_ARCHIVED_ACHIEVEMENT",
    )

    @JvmStatic
    fun getErrorString(code: Int): String = names[code] ?: "ERROR_$code"
}
