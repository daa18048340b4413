/*
 * Describes the NgpCreateSSOToken mutation for Apollo: a fixed id, a document with no variables,
 * and an answer read by the generated adapter into Data. Apollo calls adapter and rootField to
 * send the mutation and parse its answer; instances hold no state.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.CreateSSOTokenMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.CreateSSOTokenMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

class CreateSSOTokenMutation : Mutation<CreateSSOTokenMutation.Data> {
    /**
     * The id is a fixed string, not derived from the document, so editing OPERATION_DOCUMENT
     * leaves it unchanged.
     */
    override fun id() = "a8646d6a-9239-4101-afbb-99e4f0317111"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "NgpCreateSSOToken"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // This mutation takes no variables.
    }

    /**
     * obj() wraps the generated field adapter so the data is read as one JSON object.
     */
    override fun adapter(): Adapter<Data> =
        CreateSSOTokenMutationResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type)
            .selections(CreateSSOTokenMutationSelections.root)
            .build()

    // Without variables, any two instances are equal.
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    /**
     * Hashes by class, matching equals, so every instance has the same hash.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * The one field is the token string the mutation returns.
     */
    data class Data(
        val createSSOToken: String
    ) : Mutation.Data

    companion object {
        /**
         * A getter that returns the same text on each read.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation NgpCreateSSOToken { createSSOToken }"
    }
}
