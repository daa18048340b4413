package com.netflix.games.internal.leaderboards

/**
 * Standard error codes.
 */
enum class ErrorCode(val code: Int) {
    /** Success, no error */
    OK(0),

    /** Some unknown error happened */
    ERROR_UNKNOWN(-1),

    /** The requested leaderboard identifier cannot be found. */
    ERROR_UNKNOWN_LEADERBOARD(-4001),

    /**
     * Indicates that a network communication failure occurred, and was not possible to complete the
     * operation.
     */
    ERROR_NETWORK(-7),

    /**
     * Indicates that a request was received prior to successfully initializing the platform
     * service.
     */
    ERROR_PLATFORM_NOT_INITIALIZED(-2),

    /**
     * Indicates that the request could not be completed because no user profile has been selected.
     */
    ERROR_USER_PROFILE_NOT_SELECTED(-3),

    /**
     * Indicates that the operation was interrupted while it was in progress, because the profile
     * was switched.
     */
    ERROR_INTERRUPTED_BY_PROFILE_SWITCH(-4),

    /** I/O operation failed */
    ERROR_IO(-5),

    /** Internal error */
    ERROR_INTERNAL(-1),

    /** A received response failed validation. */
    ERROR_VALIDATION(-4002),

    /** The requested leaderboard entry is not found. */
    ERROR_ENTRY_NOT_FOUND(-4003),

    /** The requested leaderboard is not a recurring one. */
    ERROR_LEADERBOARD_NON_RECURRING(-4004),

    /** The requested leaderboard version is not found. */
    ERROR_VERSION_NOT_FOUND(-4005),
}
