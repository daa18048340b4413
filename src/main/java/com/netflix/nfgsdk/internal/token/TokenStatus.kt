package com.netflix.nfgsdk.internal.token

/**
 * Used to determine the source of an error.
 */
enum class TokenStatus {
    /**
     * If a token was returned without issues.
     */
    Ok,

    /**
     * If the response contained no token, with the cause being unknown.
     */
    Unknown,

    /**
     * If a token was unable to be generated due to a network failure.
     */
    NetworkError,

    /**
     * If the request failed for any other reason.
     */
    ServerInternalError,

    /**
     * If the server reported itself as unavailable.
     */
    ServerUnavailableError,
}
