package com.netflix.games.player.access

/*
 * The player-access states go by several names; all of them are [AccessState].
 */

typealias AccessOutcome = AccessState

typealias AccessStatus = AccessState

typealias PlayerAccessStatus = AccessState
