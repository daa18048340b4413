/*
 * Looks up public identities for a list of user ids in a single query. serializeVariables hands
 * userIds to PublicUsersVariablesAdapter, which writes them as $userIds. Each entry in the result
 * is a union: either a found user with a handle, or one of two error types that carry the failing
 * userId and a localized message. Equality and hashing depend only on userIds, so two queries
 * built from equal lists are interchangeable.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PublicUsersResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.PublicUsersVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.PublicUsersQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

/**
 * The document declares userIds as [ID!]!, so the list and every id in it must be non-null.
 */
class PublicUsersQuery(
  val userIds: List<String>,
) : Query<PublicUsersQuery.Data> {
  override fun name(): String = "NgpPublicUsers"

  override fun document(): String = documentText()

  override fun id(): String = "1a8972f5-a1ec-4e2d-88af-59db6b091c75"

  override fun adapter(): Adapter<Data> = PublicUsersResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type())
      .selections(PublicUsersQuerySelections.root())
      .build()

  /**
   * Only userIds is written, and withDefaultValues is not passed on to the adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    PublicUsersVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun toString(): String = "NgpPublicUsersQuery(userIds=$userIds)"

  /**
   * List equality is ordered, so ["a","b"] and ["b","a"] give unequal queries.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is PublicUsersQuery &&
        userIds == other.userIds
  }

  /**
   * This hash matches equals because both depend only on userIds.
   */
  override fun hashCode(): Int = userIds.hashCode()

  /**
   * Both the list and each of its entries can be null, so callers must handle a missing result as
   * a whole and missing individual users.
   */
  data class Data(
    val ngpPublicUsers: List<NgpPublicUser?>?,
  ) : Query.Data

  /**
   * Each on* field corresponds to one inline fragment, and callers inspect which one is non-null,
   * or check __typename, to tell a found user from the two error cases.
   */
  data class NgpPublicUser(
    val __typename: String,
    val onNGPPublicUser: OnNGPPublicUser?,
    val onNGPPublicUserNotFoundError: OnNGPPublicUserNotFoundError?,
    val onNGPPublicUserLookupError: OnNGPPublicUserLookupError?,
  )

  data class OnNGPPublicUser(
    val id: String,
    val publicIdentity: PublicIdentity?,
  )

  data class PublicIdentity(
    val __typename: String,
    val handle: Handle?,
  )

  data class Handle(
    val fullHandle: String?,
  )

  data class OnNGPPublicUserNotFoundError(
    val __typename: String,
    val userId: String,
    val localizedDescription: LocalizedDescription?,
  )

  data class LocalizedDescription(
    val value: String?,
  )

  /**
   * This type has the same shape as the not-found error, but it uses LocalizedDescription1, so the
   * two description types cannot be used in place of each other.
   */
  data class OnNGPPublicUserLookupError(
    val __typename: String,
    val userId: String,
    val localizedDescription: LocalizedDescription1?,
  )

  data class LocalizedDescription1(
    val value: String?,
  )

  companion object {
    /**
     * The \$ escapes stop Kotlin from interpolating, so the string holds a literal $userIds.
     */
    fun documentText(): String = "query NgpPublicUsers(\$userIds: [ID!]!) { ngpPublicUsers(userIds: \$userIds) { __typename ... on NGPPublicUser { id publicIdentity { __typename handle { fullHandle } } } ... on NGPPublicUserNotFoundError { __typename userId localizedDescription { value } } ... on NGPPublicUserLookupError { __typename userId localizedDescription { value } } } }"
  }
}
