/*
 * Defines the GraphQL mutation that asks the server for a suggested player handle, sending one
 * required prefetch flag. It follows the same request path as the other mutations: companion
 * constants, the variables adapter, then the Data adapter. The result field can be one of three
 * types. Its __typename says which inline fragment matched, and each On… property is nullable
 * because it is filled only for its own type.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiSuggestHandleMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiSuggestHandleMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.UpiSuggestHandleMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class UpiSuggestHandleMutation(
  val prefetch: Boolean,
) : Mutation<UpiSuggestHandleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String =
      OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField =
      @Suppress("DEPRECATION")
      CompiledField.Builder(
        name = "data",
        type = MutationType.Companion.type()
      ).selections(
        selections = UpiSuggestHandleMutationSelections.root()
      ).build()

  /**
   * obj() wraps the Data adapter so it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpiSuggestHandleMutationResponseAdapter.Data.obj()

  /**
   * withDefaultValues is ignored, and only the prefetch value is handed to the variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      UpiSuggestHandleMutationVariablesAdapter.serialize(writer, this, customScalarAdapters)
  }

  /**
   * ngpPlayer_suggestHandle is non-null, so a successful parse always yields a suggestion object,
   * even when that object is one of the error types.
   */
  data class Data(
    val ngpPlayer_suggestHandle: NgpPlayer_suggestHandle,
  ) : Mutation.Data

  data class NgpPlayer_suggestHandle(
    val __typename: String,
    val onNGPPlayer_SuggestedHandle: OnNGPPlayer_SuggestedHandle?,
    val onNGPPlayer_HandleSuggestionsPoolExhaustedError:
        OnNGPPlayer_HandleSuggestionsPoolExhaustedError?,
    val onNGPPlayer_SuggestHandleThottledError: OnNGPPlayer_SuggestHandleThottledError?,
  )

  /**
   * nextAvailableAfterMillis is an Int, so it can hold at most 2147483647 milliseconds, about 24.8
   * days.
   */
  data class OnNGPPlayer_SuggestedHandle(
    val handle: String,
    val nextAvailableAfterMillis: Int,
  )

  data class OnNGPPlayer_HandleSuggestionsPoolExhaustedError(
    val message: String,
  )

  data class OnNGPPlayer_SuggestHandleThottledError(
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String = "95e700e4-73b3-489f-9bca-e18f3dc0e726"

    /**
     * The type conditions in the inline fragments must match the type names the response adapter
     * compares against __typename to choose which On… property to fill.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation upiSuggestHandle(\$prefetch: Boolean!) { ngpPlayer_suggestHandle(prefetch: \$prefetch) { __typename ... on NGPPlayer_SuggestedHandle { handle nextAvailableAfterMillis } ... on NGPPlayer_HandleSuggestionsPoolExhaustedError { message } ... on NGPPlayer_SuggestHandleThottledError { message } } }"

    /**
     * Must equal the operation name written after "mutation" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "upiSuggestHandle"
  }
}
