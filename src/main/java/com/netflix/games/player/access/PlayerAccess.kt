package com.netflix.games.player.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

/**
 * The access check of the AccessApi the SDK hands out, as the SDK screens reach it.
 */
interface PlayerAccess {
    fun check(): AccessCheck

    /** The access service's results as they change, the latest one first. */
    fun statuses(): Flow<AccessResult>

    /** The player access of an access API ([PlayerAccessApi]): the API itself. */
    val playerAccess: PlayerAccess
        get() = this
}

/**
 * One player-access check; [verify] runs it on the player-access service and blocks until it
 * answers, so callers call it off the main thread.
 */
class AccessCheck(private val run: suspend () -> CheckAccessResult) {
    fun verify(): VerifiedAccess = VerifiedAccess(runBlocking { run() }.state)
}

/**
 * The access state a verified check ended in.
 */
class VerifiedAccess(val status: AccessStatus)
