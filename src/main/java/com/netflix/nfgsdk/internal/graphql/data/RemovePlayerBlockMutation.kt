/*
 * Describes a GraphQL mutation that removes a block on a player by sending one
 * RemovePlayerBlockInput and reading back a result that is one of two types. The mutation object
 * provides the operation text, name and id. It delegates variable writing and response parsing to
 * generated adapters and builds a compiled root field from the schema's mutation type. The result
 * carries __typename and one nullable field for each of the document's two inline fragments.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.RemovePlayerBlockMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.RemovePlayerBlockMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.RemovePlayerBlockMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.RemovePlayerBlockInput

/**
 * input maps to the non-null $input variable declared in documentText.
 */
data class RemovePlayerBlockMutation(
  val input: RemovePlayerBlockInput,
) : Mutation<RemovePlayerBlockMutation.Data> {
  override fun document(): String = documentText()

  override fun name(): String = "NgpPlayerPrivacyRemoveBlock"

  override fun id(): String = "57daddb0-abe2-422d-8934-be535b09360a"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The generated adapter receives this instance and reads input from it, so the variable name
    // in documentText must match what that adapter writes.
    RemovePlayerBlockMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = RemovePlayerBlockMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The field is rooted at the mutation type rather than the query type, and its selections must
    // match documentText.
    val builder = CompiledField.Builder("data",
    MutationType.Companion.getType() as CompiledType
    )
    return builder.selections(RemovePlayerBlockMutationSelections.root()).build()
  }

  override fun toString(): String = "NgpPlayerPrivacyRemoveBlockMutation(input=$input)"

  /**
   * This field is non-null, so Data has no case for a missing result object.
   */
  data class Data(
    val ngpPlayerPrivacy_removePlayerBlock: RemovePlayerBlock,
  ) : Mutation.Data

  /**
   * Each fragment targets one concrete type, so __typename shows which of onSuccess or
   * onNotFoundError corresponds to the server's result, and both stay nullable for the branch that
   * did not match.
   */
  data class RemovePlayerBlock(
    val __typename: String,
    val onSuccess: Success?,
    val onNotFoundError: NotFoundError?,
  ) {
    override fun toString(): String =
        "NgpPlayerPrivacy_removePlayerBlock(__typename=$__typename, onNGPPlayerPrivacy_RemovePlayerBlockSuccess=$onSuccess, onNGPPlayerPrivacy_PlayerBlockNotFoundError=$onNotFoundError)"
  }

  /**
   * NGPPlayerPrivacy_PlayerBlockNotFoundError
   */
  data class NotFoundError(
    val description: String?,
  ) {
    /**
     * description is nullable, so a not-found result may arrive with no text at all.
     */
    override fun toString(): String = "OnNGPPlayerPrivacy_PlayerBlockNotFoundError(description=$description)"
  }

  /**
   * NGPPlayerPrivacy_RemovePlayerBlockSuccess
   */
  data class Success(
    /**
     * The ID that was removed from the block list.
     *
     */
    val unblockedId: String?,
  ) {
    override fun toString(): String = "OnNGPPlayerPrivacy_RemovePlayerBlockSuccess(unblockedId=$unblockedId)"
  }

  companion object {
    /**
     * The same ${'$'} escape keeps $input literal in the operation text sent to the server.
     */
    fun documentText() : String =
        "mutation NgpPlayerPrivacyRemoveBlock(${'$'}input: NGPPlayerPrivacy_RemovePlayerBlockInput!) { ngpPlayerPrivacy_removePlayerBlock(input: ${'$'}input) { __typename ... on NGPPlayerPrivacy_RemovePlayerBlockSuccess { unblockedId } ... on NGPPlayerPrivacy_PlayerBlockNotFoundError { description } } }"

  }

}
