/*
 * Shared ten-second request timeout, held as a kotlin.time Duration.
 */
package com.netflix.games

import kotlin.time.Duration.Companion.seconds

internal object RequestTimeout {
    val timeout = 10.seconds
}
