/*
 * A presence lookup's outcome: the presence info, an error, or both nullable.
 */
package com.netflix.games.social

import com.netflix.games.Error

data class PresenceInfoResult(
    val presenceInfo: PresenceInfo?,
    val error: Error?,
)
