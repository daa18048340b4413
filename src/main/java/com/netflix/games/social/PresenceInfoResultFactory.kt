/*
 * Builds a PresenceInfoResult that holds either info with a null error, or null info with an Error
 * for the code.
 */
package com.netflix.games.social

import com.netflix.games.Error

object PresenceInfoResultFactory {

    @JvmStatic
    fun success(info: PresenceInfo): PresenceInfoResult = PresenceInfoResult(
        info,
        null
    )

    @JvmStatic
    fun failure(code: Int): PresenceInfoResult = PresenceInfoResult(
        null,
        Error(code)
    )

    @JvmStatic
    fun error(code: Int): PresenceInfoResult = failure(code)
}
