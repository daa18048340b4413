/*
 * Describes a GraphQL mutation that asks the server for a player support URL, taking a required
 * GrowthPlayerSupportUrlInput and an optional GrowthContextInput. Apollo writes the variables
 * through GrowthPlayerSupportUrlVariablesAdapter, which receives this object, sends
 * OPERATION_DOCUMENT and parses the reply with the response adapter into Data. Equality, hashing
 * and toString cover both contextInput and input.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.GrowthPlayerSupportUrlResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapters.GrowthPlayerSupportUrlVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.GrowthPlayerSupportUrlSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthContextInput
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrlInput
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

class GrowthPlayerSupportUrlMutation(
  public val input: GrowthPlayerSupportUrlInput,
) : Mutation<GrowthPlayerSupportUrlMutation.Data> {
  // Never set through the constructor, so it always stays null.
  public val contextInput: GrowthContextInput? = null

  override fun id(): String = "f6b3a04b-d389-493a-aa77-02a988756e32"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GrowthPlayerSupportUrl"

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Passes this whole object so the adapter can read input and contextInput; withDefaultValues
    // is not forwarded.
    GrowthPlayerSupportUrlVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = GrowthPlayerSupportUrlResponseAdapter.DataAdapter.obj()

  override fun rootField() = CompiledField.Builder(
      name = "data",
      type = MutationType.Companion.compiledType()
  )
  .selections(GrowthPlayerSupportUrlSelections.root())
  .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GrowthPlayerSupportUrlMutation) return false
    return contextInput == other.contextInput && input == other.input
  }

  override fun hashCode(): Int {
    // contextInput is null here, and Kotlin's hashCode on a null receiver gives 0. So if input
    // hashes to 5, the result is 31 * 0 + 5 = 5.
    var result = contextInput.hashCode()
    result = 31 * result + input.hashCode()
    return result
  }

  override fun toString(): String =
      "GrowthPlayerSupportUrlMutation(contextInput=" + contextInput + ", input=" + input + ")"

  /**
   * growthPlayerSupportUrl is nullable, so a reply may carry no support URL object at all.
   */
  public data class Data(
    public val growthPlayerSupportUrl: GrowthPlayerSupportUrl?,
  ) : Mutation.Data

  /**
   * url is typed Any?, so callers must check or cast it before use.
   */
  public data class GrowthPlayerSupportUrl(
    public val url: Any?,
  )

  public companion object {
    /**
     * $contextInput has no bang, so it may be sent as null, while $input is required.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation GrowthPlayerSupportUrl(" +
        "${'$'}contextInput: GrowthContextInput, ${'$'}input: GrowthPlayerSupportUrlInput!) { " +
        "growthPlayerSupportUrl(contextInput: ${'$'}contextInput, input: ${'$'}input) { url } }"
  }
}
