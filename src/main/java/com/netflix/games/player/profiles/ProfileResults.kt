package com.netflix.games.player.profiles

import com.netflix.games.Error

/**
 * Exactly one of profile and error is set in each result built here.
 */
object ProfileResults {
    /**
     * Wraps a successful result in a [ProfileResult].
     */
    @JvmStatic
    fun success(profile: Profile) = ProfileResult(profile, null)

    /**
     * Wraps an error code in a [ProfileResult].
     */
    @JvmStatic
    fun failure(code: Int) = ProfileResult(null, Error(code))
}
