/*
 * Describes, as a tree of Apollo CompiledField and CompiledFragment objects, the selection set of
 * a query that looks up players by a userIds variable. The root field ngpPlayers returns a list of
 * a union whose members are either a player with presence details or one of two error types, and
 * __typename picks which fragment's fields apply. Each private list is a subtree built from lists
 * declared above it, because object properties initialize in textual order. Only the root list is
 * exposed, through selections.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalar
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedDescription
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerResult
import com.netflix.nfgsdk.internal.graphql.data.type.Presence
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceApp
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceAppType
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar
import com.netflix.nfgsdk.internal.graphql.data.type.Timestamp

object PlayersSelections {
  private val __type = listOf(
    CompiledField.Builder(
      name = "type",
      type = PresenceAppType.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = StringScalar.type
    ).build()
  )

  /**
   * Presence fields. The nested app field carries the __type subtree, so a presence object is read
   * as status, activeAt, app { type title } and isPlayingSameGame.
   */
  private val __app = listOf(
    CompiledField.Builder(
      name = "status",
      type = PresenceStatus.type
    ).build(),
    CompiledField.Builder(
      name = "activeAt",
      type = Timestamp.type
    ).build(),
    CompiledField.Builder(
      name = "app",
      type = PresenceApp.type
    )
    .selections(__type)
    .build(),
    CompiledField.Builder(
      name = "isPlayingSameGame",
      type = BooleanScalar.type
    ).build()
  )

  /**
   * Fields for the found-player case: id is the only field declared non-null, while presence and
   * everything under it are nullable.
   */
  private val __player = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalar.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "presence",
      type = Presence.type
    )
    .selections(__app)
    .build()
  )

  private val __value = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalar.type
    ).build()
  )

  private val __notFoundError = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalar.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "playerId",
      type = IdScalar.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "localizedDescription",
      type = LocalizedDescription.type
    )
    .selections(__value)
    .build()
  )

  /**
   * Same single value field as __value, held as its own list for the lookup error fragment.
   */
  private val __value_ = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalar.type
    ).build()
  )

  /**
   * Mirrors __notFoundError field for field, so the two error shapes are told apart only by
   * __typename in __playerUnion.
   */
  private val __lookupError = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalar.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "playerId",
      type = IdScalar.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "localizedDescription",
      type = LocalizedDescription.type
    )
    .selections(__value_)
    .build()
  )

  /**
   * The non-null __typename is selected so that a response object can be matched to a fragment.
   * For example, an object with __typename NGPPlayerLookupError takes the __lookupError fields,
   * and NGPPlayer takes __player.
   */
  private val __playerUnion = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalar.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf(
        "NGPPlayer"
      )
    )
    .selections(__player)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayerNotFoundError",
      possibleTypes = listOf(
        "NGPPlayerNotFoundError"
      )
    )
    .selections(__notFoundError)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayerLookupError",
      possibleTypes = listOf(
        "NGPPlayerLookupError"
      )
    )
    .selections(__lookupError)
    .build()
  )

  /**
   * The type is a nullable list of non-null PlayerResult items: notNull() wraps the element type
   * before list() wraps it, so the list itself may be null but no entry may be. The userIds
   * argument is bound to the operation variable of that name.
   */
  private val __ngpPlayers = listOf(
    CompiledField.Builder(
      name = "ngpPlayers",
      type = PlayerResult.type.notNull().list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(QueryType.ngpPlayersUserIds).value(
        value = CompiledVariable("userIds")
      ).build()
    ))
    .selections(__playerUnion)
    .build()
  )

  /**
   * Returns the same root list on every access; the whole tree is built once, when the object
   * initializes.
   */
  val selections: List<CompiledSelection>
    get() = __ngpPlayers
}
