/*
 * Each value in the companion is built once, when the companion first loads, and is then handed
 * out as the same object every time it is read. Each argument definition is given only its name.
 * Several of them share a name and still stay separate objects.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The root Query type as some operations name it (the descriptor is the one
 * [FriendshipStatusAsync] holds), with the argument definitions of the root fields they select.
 */
class Query {
  companion object {
    /**
     * Reads FriendshipStatusAsync.queryType on every call and keeps no copy here, so this always
     * returns that holder's current object.
     */
    fun queryType(): ObjectType = FriendshipStatusAsync.queryType

    val gamesArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("gameId").build()

    /**
     * Six definitions in this companion use the argument name leaderboardName. Each is its own
     * instance, so renaming one leaves the other five unchanged.
     */
    val leaderboardName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("leaderboardName").build()

    val leaderboardPreviousOccurrenceArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("leaderboardName").build()

    val ngpLeaderboardArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("leaderboardName").build()

    val ngpLeaderboardLeaderboardName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("leaderboardName").build()

    val ngpLeaderboardPreviousOccurrenceLeaderboardName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("leaderboardName").build()

    /**
     * Returns the same instance as the property of the same name. Java callers see the function
     * and the property getter as two separate methods.
     */
    fun ngpLeaderboardPreviousOccurrenceLeaderboardName(): CompiledArgumentDefinition = ngpLeaderboardPreviousOccurrenceLeaderboardName

    /**
     * Private, so other code can reach it only through ngpPlayersUserIds().
     */
    private val ngpPlayersUserIdsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("userIds").build()

    fun ngpPlayersUserIds(): CompiledArgumentDefinition = ngpPlayersUserIdsArgument

    val ngpProgressSlotArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("slotName").build()

    val pinotGamesSdkHomePageArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

    val pinotSectionEdgeByIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sectionEdgeId").build()

    val previousOccurrenceLeaderboardName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("leaderboardName").build()

    val videosArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("videoIds").build()
  }
}
