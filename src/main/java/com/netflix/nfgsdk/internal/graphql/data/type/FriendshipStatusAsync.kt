/*
 * Holds the schema's root Query object type and the argument definitions that Query fields refer
 * to, all built once when the companion initializes. The type property, objectType(), type() and
 * putMetric.addMetricsCollector() all return the same queryType instance. Several argument names
 * are defined more than once, each time as a separately built definition.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class FriendshipStatusAsync {
  companion object {
    /**
     * These accessors are a getter and functions, so they read queryType only when called, after
     * the companion has finished initializing, even though queryType is declared last.
     */
    val type: ObjectType get() = queryType
    fun objectType(): ObjectType = queryType
    fun type(): ObjectType = queryType
    /**
     * Each definition is built from an argument name alone, with no other builder settings.
     */
    val leaderboardNameArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("leaderboardName").build()
    val urlArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("url").build()
    val ngpSdkConfigArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("ngpSdkConfig").build()
    val videosArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("videos").build()
    val slotClientId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("slotClientId").build()

    /**
     * leaderboardNameArgument, leaderboardName and leaderboardNameSecondary are three separately
     * built definitions that all carry the name "leaderboardName".
     */
    val leaderboardName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("leaderboardName").build()

    val leaderboardNameSecondary: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("leaderboardName").build()

    val statDefinitionName: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("statDefinitionName").build()

    val id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    val options: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

    /**
     * optionsSecondary repeats the name "options", and url below repeats the name of urlArgument,
     * again as distinct instances.
     */
    val optionsSecondary: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

    val videoIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("videoIds").build()

    val gameIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("gameIds").build()

    val unifiedEntityIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("unifiedEntityIds").build()

    val params: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()

    val customContext: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("customContext").build()

    val url: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("url").build()

    val handle: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("handle").build()

    val userIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("userIds").build()

    val playerIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("playerIds").build()

    val input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Built with no interfaces; every Query accessor in this class returns this instance.
     */
    val queryType: ObjectType = ObjectType.Builder("Query").build()
  }
  object putMetric {
    fun addMetricsCollector(): ObjectType = queryType
  }
}
