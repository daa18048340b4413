/*
 * Describes one GraphQL mutation that removes a friend by using an
 * NGPFriendship_RemoveFriendInput. Its result is a union-like field that carries a __typename plus
 * one nullable holder for each of three inline fragments: success or one of two error types. The
 * class supplies the name, the fixed id and the document text. Variable writing and response
 * parsing are passed to the matching generated adapters.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpFriendshipRemoveFriendRootSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipRemoveFriendResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipRemoveFriendVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship_RemoveFriendInput

data class NgpFriendshipRemoveFriendMutation(
    val input: NGPFriendship_RemoveFriendInput
) : Mutation<NgpFriendshipRemoveFriendMutation.Data> {
    override fun id(): String = "e58f3bca-cc16-495d-98cb-783fee96acd0"

    override fun document(): String = operationDocument()

    override fun name(): String = "NgpFriendshipRemoveFriend"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withUndefinedValues: Boolean) {
        // The variables adapter gets this instance and reads input from it.
        NgpFriendshipRemoveFriendVariablesAdapter.write(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = NgpFriendshipRemoveFriendResponseAdapter.NgpFriendshipRemoveFriendDataAdapter.obj()

    override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = GraphQLTypes.mutationRoot.compiledType() as CompiledType)
    .selections(NgpFriendshipRemoveFriendRootSelections.selections())
    .build()

    companion object {
        // The document asks for __typename beside the three inline fragments so the parsed result
        // records which concrete type the server returned.
        fun operationDocument(): String =
            "mutation NgpFriendshipRemoveFriend(${'$'}input: NGPFriendship_RemoveFriendInput!) { ngpFriendship_removeFriend(input: ${'$'}input) { __typename ... on NGPFriendship_RemoveFriendSuccess { playerId } ... on NGPFriendship_FriendshipNotFoundError { description } ... on NGPFriendship_RemoveFriendError { description } } }"
    }

    /**
     * Unlike the allocation mutation's list, this field is non-null, so the response must always
     * contain it.
     */
    data class Data(val ngpFriendship_removeFriend: NgpFriendship_removeFriend): Mutation.Data

    /**
     * Check __typename or see which on-field is non-null to tell success from failure; the two
     * error types both expose only a description.
     */
    data class NgpFriendship_removeFriend(
        val __typename: String,
        val onNGPFriendship_RemoveFriendSuccess: OnNGPFriendship_RemoveFriendSuccess?,
        val onNGPFriendship_FriendshipNotFoundError: OnNGPFriendship_FriendshipNotFoundError?,
        val onNGPFriendship_RemoveFriendError: OnNGPFriendship_RemoveFriendError?
    )

    /**
     * playerId is nullable even on success, so callers must handle a missing id.
     */
    data class OnNGPFriendship_RemoveFriendSuccess(val playerId: String?)

    data class OnNGPFriendship_FriendshipNotFoundError(val description: String?)

    data class OnNGPFriendship_RemoveFriendError(val description: String?)
}
