/*
 * Defines an Apollo GraphQL query that resolves a shared URL into its link context. On success it
 * returns the linking player's fields and a payload; otherwise it returns a developerMessage from
 * either a not-found error or a general link error. The url property is the only variable. It
 * drives equality and hashing, and it is written out through LinkContextVariablesAdapter.
 * LinkContextResponseAdapter parses replies into Data, whose result field switches on __typename
 * among three nullable inline-fragment fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.LinkContextResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapters.LinkContextVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.selections.LinkContextSelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

class NgpLinkSharingGetLinkContextQuery(
  val url: String
) : Query<NgpLinkSharingGetLinkContextQuery.Data> {
  override fun id(): String = "bf99f578-4c00-486b-8a8a-099f6aa811c3"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpLinkSharingGetLinkContext"

  /**
   * Only url is compared because it is the sole variable, so two instances built from the same url
   * string are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NgpLinkSharingGetLinkContextQuery) {
      return false
    }
    if (this.url != other.url) {
      return false
    }
    return true
  }

  /**
   * The hash uses the same single property as equals, so equal queries hash alike.
   */
  override fun hashCode(): Int = this.url.hashCode()

  override fun toString(): String = "NgpLinkSharingGetLinkContextQuery(" +
      "url=${this.url})"

  override fun adapter(): Adapter<Data> = LinkContextResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryType.type
  ).selections(LinkContextSelections.getRoot()).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The query instance itself is passed so the adapter can read url and write it as the $url
    // variable, which the document declares as String!.
    LinkContextVariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters)
  }

  data class Data(
    val ngpLinks_getLinkContext: NgpLinks_getLinkContext?
  ) : Query.Data

  /**
   * Both player and payload are nullable, so a successful lookup may still lack either one.
   */
  data class Link(
    val player: Player?,
    val payload: String?
  )

  /**
   * Each inline-fragment field is nullable. Which one is filled depends on the __typename the
   * server returns, so callers should branch on the non-null field.
   */
  data class NgpLinks_getLinkContext(
    val __typename: String,
    val onNGPLinks_GetLinkContextSuccess: OnNGPLinks_GetLinkContextSuccess?,
    val onNGPLinks_LinkNotFoundError: OnNGPLinks_LinkNotFoundError?,
    val onNGPLinks_LinkError: OnNGPLinks_LinkError?
  )

  data class OnNGPLinks_GetLinkContextSuccess(
    val link: Link
  )

  data class OnNGPLinks_LinkError(
    val developerMessage: String?
  )

  data class OnNGPLinks_LinkNotFoundError(
    val developerMessage: String?
  )

  data class Player(
    val __typename: String,
    val playerFields: PlayerFields
  )

  companion object {
    /**
     * ${'$'} emits a literal dollar sign. A bare $url would be taken as Kotlin string
     * interpolation of the url property instead of the GraphQL variable name.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NgpLinkSharingGetLinkContext(${'$'}url: String!) { ngpLinks_getLinkContext(url: ${'$'}url) { __typename ... on NGPLinks_GetLinkContextSuccess { link { player { __typename ...playerFields } payload } } ... on NGPLinks_LinkNotFoundError { developerMessage } ... on NGPLinks_LinkError { developerMessage } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }"
  }
}
