/*
 * Describes, as a tree of Apollo compiled selections, a query that looks up public users by a
 * userIds variable. The root field ngpPublicUsers returns a list of a union. A found user yields
 * its id and public identity handle, and each of the two error types yields the userId and a
 * localized description. The non-null __typename chooses the fragment, and each subtree is
 * declared before the list that nests it, because object properties initialize in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalar
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedDescription
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentity
import com.netflix.nfgsdk.internal.graphql.data.type.PublicUserHandle
import com.netflix.nfgsdk.internal.graphql.data.type.PublicUserResult
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

object PublicUsersSelections {
  private val __fullHandle = listOf(
    CompiledField.Builder(
      name = "fullHandle",
      type = StringScalar.type
    ).build()
  )

  /**
   * Selects __typename together with handle { fullHandle }, so the typename of the public identity
   * object is read alongside its handle.
   */
  private val __handle = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalar.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "handle",
      type = PublicUserHandle.type
    )
    .selections(__fullHandle)
    .build()
  )

  /**
   * Found-user fields: a non-null id plus the nullable publicIdentity subtree built from __handle.
   */
  private val __publicIdentity = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalar.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "publicIdentity",
      type = PublicIdentity.type
    )
    .selections(__handle)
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
      name = "userId",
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
   * Same value field as __value, held separately for the lookup error fragment.
   */
  private val __value_ = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalar.type
    ).build()
  )

  /**
   * Both error shapes here key on userId rather than playerId, and they differ from each other
   * only by __typename.
   */
  private val __lookupError = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalar.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userId",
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
   * Each fragment lists exactly one possible type, so a result is matched by its exact __typename.
   * For example, NGPPublicUserNotFoundError selects the __notFoundError fields.
   */
  private val __publicUser = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalar.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPublicUser",
      possibleTypes = listOf(
        "NGPPublicUser"
      )
    )
    .selections(__publicIdentity)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPublicUserNotFoundError",
      possibleTypes = listOf(
        "NGPPublicUserNotFoundError"
      )
    )
    .selections(__notFoundError)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPublicUserLookupError",
      possibleTypes = listOf(
        "NGPPublicUserLookupError"
      )
    )
    .selections(__lookupError)
    .build()
  )

  /**
   * Declared as a nullable list of non-null PublicUserResult entries, with the userIds argument
   * taken from the operation variable userIds.
   */
  private val __ngpPublicUsers = listOf(
    CompiledField.Builder(
      name = "ngpPublicUsers",
      type = PublicUserResult.type.notNull().list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(QueryType.ngpPublicUsersUserIds).value(
        value = CompiledVariable("userIds")
      ).build()
    ))
    .selections(__publicUser)
    .build()
  )

  val selections: List<CompiledSelection>
    get() = __ngpPublicUsers
}
