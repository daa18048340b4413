package com.netflix.games.player.access

/*
 * The player-access states go by several names; all of them are [AccessMetric].
 */

typealias AccessState = AccessMetric

typealias AccessOutcome = AccessMetric

typealias PlayerAccessAction = AccessMetric

typealias AccessStatus = AccessMetric

typealias PlayerAccessStatus = AccessMetric
