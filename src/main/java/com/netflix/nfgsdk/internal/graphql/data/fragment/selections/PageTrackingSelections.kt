/*
 * Selects a page's metadata and its tracking info as Apollo compiled selections. pageFields holds
 * id, the only non-null page field, along with optional expiry, version, session and display
 * string values. It also holds a nested trackingInfo object whose fields come from
 * sdkTrackingFields, which in turn embeds trackingInfoFields. The lists are declared in reverse
 * nesting order so each one is initialized before it is used.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.TrackingInfo

object PageTrackingSelections {
  private val trackingInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gameId",
      type = GraphQLID.Companion.getType()
    ).build(),
    CompiledField.Builder(
      name = "gameUnifiedEntityId",
      type = GraphQLID.Companion.getType()
    ).build()
  )

  /**
   * requestId is required for any tracking info type. gameId and gameUnifiedEntityId are read only
   * when __typename is PinotGamesSdkPageTrackingInfo; for other types they are absent, and even
   * when read both may be null.
   */
  private val sdkTrackingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().`notNull`()
    ).build(),
    CompiledField.Builder(
      name = "requestId",
      type = GraphQLID.Companion.getType().`notNull`()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotGamesSdkPageTrackingInfo",
      possibleTypes = listOf("PinotGamesSdkPageTrackingInfo")
    ).selections(
      selections = trackingInfoFields
    ).build()
  )

  /**
   * The alias makes expires appear in the response under the key expiresTime.
   */
  private val pageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expires",
      type = DateTime.Companion.getType()
    ).alias("expiresTime").build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.Companion.getType().`notNull`()
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = GraphQLString.Companion.getType()
    ).build(),
    CompiledField.Builder(
      name = "sessionId",
      type = GraphQLID.Companion.getType()
    ).build(),
    CompiledField.Builder(
      name = "displayString",
      type = GraphQLString.Companion.getType()
    ).build(),
    CompiledField.Builder(
      name = "trackingInfo",
      type = TrackingInfo.Companion.getType()
    ).selections(
      selections = sdkTrackingFields
    ).build()
  )

  @JvmStatic
  val page: List<CompiledSelection>
    get() = pageFields
}
