/*
 * Wraps a player id string and reports a blank one as a Missing failure.
 */
package com.netflix.games.player.profiles

import com.netflix.games.Outcome

@JvmInline
internal value class PlayerId(val value: String) {
    interface PlayerState {
        data object Missing : PlayerState
    }

    companion object {
        /**
         * Delegates to parse, so both entry points behave the same: " " fails, while " a "
         * succeeds with its spaces kept.
         */
        @JvmStatic
        fun from(value: String): Outcome<PlayerId, PlayerState> = parse(value)

        // A blank id is reported as missing instead of being wrapped.
        @JvmStatic
        fun parse(value: String): Outcome<PlayerId, PlayerState> =
            if (value.isBlank()) {
                Outcome.Failure(PlayerState.Missing)
            } else {
                Outcome.Success(PlayerId(value))
            }
    }
}
