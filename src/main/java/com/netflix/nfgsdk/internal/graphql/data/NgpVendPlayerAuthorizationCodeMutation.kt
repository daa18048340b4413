/*
 * Defines a GraphQL mutation with no arguments that asks the server to vend a player authorization
 * code, and decodes the reply into Data. Apollo sends the text from query() through document() and
 * writes no variables. It reads the reply with the response adapter, guided by the selection tree
 * from rootField(). The reply is a union whose __typename picks either a success carrying the code
 * or an error carrying an optional description.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpVendPlayerAuthorizationCodeMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpVendPlayerAuthorizationCodeMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationRoot

class NgpVendPlayerAuthorizationCodeMutation : Mutation<NgpVendPlayerAuthorizationCodeMutation.Data> {
  
  override fun id(): String = "d2b7c9c6-68c2-4497-b368-0556ed8886b2"

  override fun document(): String = query()

  override fun name(): String = "NgpVendPlayerAuthorizationCode"

  /**
   * No variables are written because the mutation text declares none.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withNulls:
      Boolean)  = Unit
  
  
  override fun adapter(): Adapter<Data> = NgpVendPlayerAuthorizationCodeMutationResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
  
  "data", MutationRoot.type)
  .selections(NgpVendPlayerAuthorizationCodeMutationSelections.root)
  .build()

  data class Data(
    val ngpVendPlayerAuthorizationCode: NgpVendPlayerAuthorizationCode,
    ) : Mutation.Data
    /**
     * Each nullable field matches one inline fragment in the query, so callers test both for null
     * instead of assuming success.
     */
    data class NgpVendPlayerAuthorizationCode(
    val __typename: String,
    val onNGPVendPlayerAuthorizationCodeSuccess: OnNGPVendPlayerAuthorizationCodeSuccess?,
    val onNGPVendPlayerAuthorizationCodeError: OnNGPVendPlayerAuthorizationCodeError?,
    )
    data class OnNGPVendPlayerAuthorizationCodeSuccess(
    val code: String,
    )
    data class OnNGPVendPlayerAuthorizationCodeError(
    val description: String?,
    )
  companion object {

    fun query(): String = """mutation NgpVendPlayerAuthorizationCode { ngpVendPlayerAuthorizationCode { __typename ... on NGPVendPlayerAuthorizationCodeSuccess { code } ... on NGPVendPlayerAuthorizationCodeError { description } } }"""
  }

  /**
   * The mutation has no properties, so equality is by class alone, matching hashCode, which hashes
   * the class.
   */
  override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    return true
  }

  override fun hashCode(): Int = this::class.hashCode()
}
