/*
 * Describes a GraphQL mutation that exchanges a master token string for a gaming WebSocket access
 * token. Apollo writes the single mslMasterTokenCbor variable through
 * WebsocketAccessTokenVariablesAdapter, sends OPERATION_DOCUMENT and parses the reply into Data.
 * The result's __typename decides whether the success fields (token and nonce) or the failure
 * reason were selected. Equality and hashing depend only on mslMasterTokenCbor.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.selections.WebsocketAccessTokenSelections
import com.netflix.nfgsdk.internal.graphql.data.adapters.WebsocketAccessTokenVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapters.WebsocketAccessTokenResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCreateGamingWebSocketAccessTokenFailureReason

class WebsocketAccessTokenMutation(
  public val mslMasterTokenCbor: String,
) : Mutation<WebsocketAccessTokenMutation.Data> {
  override fun id(): String = "e5649a61-45a2-4308-80de-1ebf3bb816cf"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "WebsocketAccessToken"

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The adapter receives this object and reads mslMasterTokenCbor from it to write the variables
    // JSON.
    WebsocketAccessTokenVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = WebsocketAccessTokenResponseAdapter.DataAdapter.obj()

  override fun rootField() = CompiledField.Builder(
      name = "data",
      type = MutationType.Companion.compiledType()
  )
  .selections(WebsocketAccessTokenSelections.root())
  .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WebsocketAccessTokenMutation) return false
    return mslMasterTokenCbor == other.mslMasterTokenCbor
  }

  override fun hashCode(): Int = mslMasterTokenCbor.hashCode()

  override fun toString(): String =
      "WebsocketAccessTokenMutation(mslMasterTokenCbor=" + mslMasterTokenCbor + ")"

  /**
   * Non-null, so every parsed reply carries this field, unlike the per-type fragment fields below.
   */
  public data class Data(
    public val ngpCreateGamingWebSocketAccessToken: NgpCreateGamingWebSocketAccessToken,
  ) : Mutation.Data

  /**
   * The two on* fields mirror the document's inline fragments. Token and nonce are selected only
   * for the success type, and reason only for the failure type, so a caller checks __typename or
   * which field is non-null.
   */
  public data class NgpCreateGamingWebSocketAccessToken(
    public val __typename: String,
    public val onNGPCreateGamingWebSocketAccessTokenSuccess:
        OnNGPCreateGamingWebSocketAccessTokenSuccess?,
    public val onNGPCreateGamingWebSocketAccessTokenFailure:
        OnNGPCreateGamingWebSocketAccessTokenFailure?,
  )

  public data class OnNGPCreateGamingWebSocketAccessTokenSuccess(
    public val gamingWebSocketAccessToken: String,
    public val nonceB64: String,
  )

  /**
   * reason is an enum from the schema type package rather than a raw string.
   */
  public data class OnNGPCreateGamingWebSocketAccessTokenFailure(
    public val reason: NGPCreateGamingWebSocketAccessTokenFailureReason,
  )

  public companion object {
    /**
     * The variable $mslMasterTokenCbor is passed to the field argument named mslMasterTokenB64,
     * and the Kotlin property keeps the variable's name.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation WebsocketAccessToken(${'$'}mslMasterTokenCbor: String!) { "+
        "ngpCreateGamingWebSocketAccessToken(mslMasterTokenB64: ${'$'}mslMasterTokenCbor) { "+
        "__typename ... on NGPCreateGamingWebSocketAccessTokenSuccess { "+
        "gamingWebSocketAccessToken nonceB64 } ... on "+
        "NGPCreateGamingWebSocketAccessTokenFailure { reason } } }"
  }
}
