package com.netflix.games.progression.achievements

/** Outcome codes of achievement requests with their numeric values. */
enum class AchievementResultCode(private val code: Int) {

    /**
     * The numeric value is passed to NetflixResult.withError as the error code, so each value must
     * stay fixed.
     */
    OK(0),
    ERROR_NETWORK(-7),
    ERROR_PLATFORM_NOT_INITIALIZED(-2),
    ERROR_USER_PROFILE_NOT_SELECTED(-3),
    ERROR_INTERNAL(-1),
    ERROR_TIMED_OUT(-6),
    ERROR_UNAVAILABLE(-8),
    ERROR_UNKNOWN_ACHIEVEMENT(-5001),
    ERROR_ARCHIVED_ACHIEVEMENT(-5002);

    fun intValue() = code
}
