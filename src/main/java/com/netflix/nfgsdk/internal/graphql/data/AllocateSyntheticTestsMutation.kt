/*
 * Describes one GraphQL mutation that sends a SyntheticAllocationPayload and reads back a list of
 * allocated tests, each holding a testId and a cell. The class supplies the name, the fixed id and
 * the document text. It passes variable writing to AllocateSyntheticTestsVariablesAdapter and
 * response parsing to the generated data adapter, which produces Data.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.selections.AllocateSyntheticTestsRootSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.AllocateSyntheticTestsResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.AllocateSyntheticTestsVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLTypes
import com.netflix.nfgsdk.internal.graphql.data.type.SyntheticAllocationPayload

data class AllocateSyntheticTestsMutation(
    val appData: SyntheticAllocationPayload
) : Mutation<AllocateSyntheticTestsMutation.Data> {
    override fun id(): String = "361bd861-63c6-41c5-8491-e2b753667534"

    override fun document(): String = operationDocument()

    override fun name(): String = "AllocateSyntheticTests"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withUndefinedValues: Boolean) {
        // The variables adapter gets this whole instance and reads appData from it.
        AllocateSyntheticTestsVariablesAdapter.write(writer, this, customScalarAdapters)
    }

    /**
     * obj() wraps the data adapter so that it reads and writes Data as a JSON object.
     */
    override fun adapter(): Adapter<Data> = AllocateSyntheticTestsResponseAdapter.AllocateSyntheticTestsDataAdapter.obj()

    override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = GraphQLTypes.mutationRoot.compiledType() as CompiledType)
    .selections(AllocateSyntheticTestsRootSelections.selections())
    .build()

    companion object {
        // ${'$'} produces a literal dollar sign, because a bare $ inside a Kotlin string would
        // start a template.
        fun operationDocument(): String =
            "mutation AllocateSyntheticTests(${'$'}appData: SyntheticAllocationPayload!) { allocateSyntheticTests(payload: ${'$'}appData) { testId cell } }"
    }

    data class AllocateSyntheticTest(val testId: Int, val cell: Int)

    /**
     * A null list from the server reaches callers as null, not as an empty list.
     */
    data class Data(val allocateSyntheticTests: List<AllocateSyntheticTest>?): Mutation.Data
}
