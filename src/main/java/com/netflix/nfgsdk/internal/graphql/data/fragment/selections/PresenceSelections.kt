/*
 * Builds the nested selection tree for a presence field: presence holds status, app and activeAt,
 * app holds game, and game holds gameId and title. Each level is a private list that the level
 * above passes to selections(), and the public presence property exposes only the outermost list.
 * Only gameId is non-null; every other field here may come back null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AppType
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.GameType
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceType
import com.netflix.nfgsdk.internal.graphql.data.type.StatusType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections for the presence field.
 */
public object PresenceSelections {
  /**
   * Inner lists are declared above the lists that embed them because object properties initialize
   * in declaration order, so each list must exist before its parent is built.
   */
  private val __game =
      listOf(CompiledField.Builder(
          name = "gameId",
          type = IntType.Companion.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "title",
          type = StringType.Companion.type
      ).build()
      )

  private val __game1 =
      listOf(CompiledField.Builder(
          name = "game",
          type = GameType.type
      )
      .selections(
        selections = __game
      )
      .build()
      )

  /**
   * The fields of presence itself; only app has nested selections.
   */
  private val __app =
      listOf(CompiledField.Builder(
          name = "status",
          type = StatusType.type
      ).build(),
          CompiledField.Builder(
          name = "app",
          type = AppType.type
      )
      .selections(
        selections = __game1
      )
      .build(),
          CompiledField.Builder(
          name = "activeAt",
          type = DateTimeType.type
      ).build()
      )

  private val __presence =
      listOf(CompiledField.Builder(
          name = "presence",
          type = PresenceType.Companion.type
      )
      .selections(
        selections = __app
      )
      .build()
      )

  @JvmStatic
  public val presence: List<CompiledSelection>
    get() = __presence
}
