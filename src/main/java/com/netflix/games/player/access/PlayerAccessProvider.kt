package com.netflix.games.player.access

/**
 * The player-access state [CompositeMetrics] runs its jobs over; the access service
 * ([AccessServiceImpl]) is one.
 */
interface PlayerAccessProvider {
    /** The guest-to-member transfer of the current player, null when there is none. */
    val transferInfo: PlayerTransferInfo?

    /** Checks access afresh for [reason] and stores the result. */
    suspend fun refresh(reason: String)

    /** The first check is done: starts what follows it (the foreground listener). */
    fun onInitialized()

    /** The access event of now: the current player and the one before. */
    fun createAccessEvent(): PlayerAccessEvent

    /** The state of the last stored access result. */
    fun currentAccessState(): AccessState
}

/** Told of the player-access changes [CompositeMetrics] sees. */
interface PlayerAccessListener {
    fun onAccessState(state: AccessState)

    fun onAccessChanged()

    fun onTransferInfo(info: PlayerTransferInfo)
}

/** The access outcome under the name the access jobs use. */
typealias AccessAction = AccessMetric

/** The outcome of a stored check, as [CompositeMetrics] filters it. */
val CheckAccessResult.action: AccessAction get() = state
