package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The root Query type under the name operations use (the descriptor is FriendshipStatusAsync), with the argument
 * definitions of the root fields they select.
 */
class QueryType {
  companion object {
    @get:JvmName("descriptor")
    val type: ObjectType get() = FriendshipStatusAsync.queryType

    fun type(): ObjectType = type

    fun getType(): ObjectType = type

    fun compiledType(): ObjectType = type

    fun rootType(): ObjectType = type

    fun root(): ObjectType = type

    val ngpLeaderboardArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("leaderboardName").build()

    val ngpPlayersUserIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("userIds").build()

    val ngpPublicUsersUserIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("userIds").build()

    val ngpStatAggregatedStatValueAggregatedStatName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("aggregatedStatName").build()

    val previousOccurrenceLeaderboardName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("leaderboardName").build()
  }

  /** The same descriptor reached as QueryType.Type.compiledType() and QueryType.root.type. */
  object Type {
    fun compiledType(): ObjectType = type
  }

  object root {
    val type: ObjectType get() = Companion.type
  }
}
