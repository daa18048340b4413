/*
 * Describes the friend-invitation GraphQL mutation to Apollo and models its result. The outer
 * class holds a SendInvitationInput, which Apollo writes as the input variable through
 * serializeVariables before sending the document; the reply is decoded by adapter() into Data,
 * which wraps one SendInvitation. SendInvitation keeps the server's __typename and one nullable
 * field per inline fragment: a success carrying an optional receiverId, or one of five error
 * shapes that each carry an optional description. Every class compares and hashes by value over
 * all its fields, and the type aliases give the nested classes second names matching
 * SendInvitation's field names.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.SendInvitationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.SendInvitationVariablesSerializer
import com.netflix.nfgsdk.internal.graphql.data.selections.SendInvitationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.SendInvitationInput

class SendInvitationMutation(
    val input: SendInvitationInput,
) : Mutation<SendInvitationMutation.Data> {
    /**
     * Each alias names one nested class below after the matching response field, so either name
     * refers to the same type.
     */
    typealias NgpFriendship_sendInvitation = SendInvitation
    typealias OnNGPFriendship_SendInvitationSuccess = SendInvitationSuccess
    typealias OnNGPFriendship_DuplicateInvitationError = DuplicateInvitationError
    typealias OnNGPFriendship_FriendshipAlreadyExistsError = FriendshipAlreadyExistsError
    typealias OnNGPFriendship_SendInvitationError = SendInvitationError
    typealias OnNGPFriendship_CurrentPlayerFriendshipLimitError = CurrentPlayerFriendshipLimitError
    typealias OnNGPFriendship_AssociatedPlayerFriendshipLimitError = AssociatedPlayerFriendshipLimitError
    /**
     * The object adapter handles the JSON braces around the fields the generated DataAdapter
     * reads.
     */
    override fun adapter(): Adapter<Data> = SendInvitationResponseAdapter.DataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Only input takes part in equality, matching hashCode, so equal inputs give equal mutations.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendInvitationMutation) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    /**
     * Constant operation identifier, independent of input, that Apollo can send for this
     * operation, such as with persisted queries.
     */
    override fun id(): String = "d5c87ce7-ea34-410d-977f-391e6fbee7a3"

    /**
     * Same name as the one declared in OPERATION_DOCUMENT; GraphQL servers use it to pick the
     * operation within the document.
     */
    override fun name(): String = "NgpFriendshipSendInvitation"

    /**
     * Selection tree rooted at a data field of the mutation type; it has to list the same fields
     * as the document text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        MutationType.type
    ).selections(SendInvitationSelections.root).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The serializer gets the whole mutation and takes input from it.
        SendInvitationVariablesSerializer.serialize(
            writer = writer,
            value = this,
            customScalarAdapters = customScalarAdapters
        )
    }

    override fun toString(): String = "NgpFriendshipSendInvitationMutation(input=$input)"

    companion object {
        /**
         * Rebuilt on each read. ${'$'} emits a literal dollar so $input stays a GraphQL variable,
         * and __typename is requested so the reply names which of the six fragment types applied.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation NgpFriendshipSendInvitation(${'$'}input: NGPFriendship_SendInvitationInput!) { ngpFriendship_sendInvitation(input: ${'$'}input) { __typename ... on NGPFriendship_SendInvitationSuccess { receiverId } ... on NGPFriendship_DuplicateInvitationError { description } ... on NGPFriendship_FriendshipAlreadyExistsError { description } ... on NGPFriendship_SendInvitationError { description } ... on NGPFriendship_CurrentPlayerFriendshipLimitError { description } ... on NGPFriendship_AssociatedPlayerFriendshipLimitError { description } } }"
    }

    /**
     * Holds the single root field the mutation selects; it is non-null, so a decoded Data always
     * carries a SendInvitation.
     */
    class Data(
        val ngpFriendship_sendInvitation: SendInvitation,
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (ngpFriendship_sendInvitation != other.ngpFriendship_sendInvitation) return false
            return true
        }

        override fun hashCode(): Int {
            return ngpFriendship_sendInvitation.hashCode()
        }

        override fun toString(): String = "Data(ngpFriendship_sendInvitation=$ngpFriendship_sendInvitation)"
    }

    /**
     * All six on-prefixed fields are nullable, one per inline fragment, so handling code
     * null-checks each or branches on the non-null __typename, the concrete type the server
     * returned.
     */
    class SendInvitation(
        val __typename: String,
        val onNGPFriendship_SendInvitationSuccess: SendInvitationSuccess?,
        val onNGPFriendship_DuplicateInvitationError: DuplicateInvitationError?,
        val onNGPFriendship_FriendshipAlreadyExistsError: FriendshipAlreadyExistsError?,
        val onNGPFriendship_SendInvitationError: SendInvitationError?,
        val onNGPFriendship_CurrentPlayerFriendshipLimitError: CurrentPlayerFriendshipLimitError?,
        val onNGPFriendship_AssociatedPlayerFriendshipLimitError: AssociatedPlayerFriendshipLimitError?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SendInvitation) return false
            if (__typename != other.__typename) return false
            if (onNGPFriendship_SendInvitationSuccess != other.onNGPFriendship_SendInvitationSuccess) return false
            if (onNGPFriendship_DuplicateInvitationError != other.onNGPFriendship_DuplicateInvitationError) return false
            if (onNGPFriendship_FriendshipAlreadyExistsError != other.onNGPFriendship_FriendshipAlreadyExistsError) return false
            if (onNGPFriendship_SendInvitationError != other.onNGPFriendship_SendInvitationError) return false
            if (onNGPFriendship_CurrentPlayerFriendshipLimitError != other.onNGPFriendship_CurrentPlayerFriendshipLimitError) return false
            if (onNGPFriendship_AssociatedPlayerFriendshipLimitError != other.onNGPFriendship_AssociatedPlayerFriendshipLimitError) return false
            return true
        }

        override fun hashCode(): Int {
            // Seven-field hash with null as 0; with every fragment null the result is
            // __typename.hashCode() times 887503681 (31 to the sixth), wrapping on Int overflow.
            var result = __typename.hashCode()
            result = 31 * result + (onNGPFriendship_SendInvitationSuccess?.hashCode() ?: 0)
            result = 31 * result + (onNGPFriendship_DuplicateInvitationError?.hashCode() ?: 0)
            result = 31 * result + (onNGPFriendship_FriendshipAlreadyExistsError?.hashCode() ?: 0)
            result = 31 * result + (onNGPFriendship_SendInvitationError?.hashCode() ?: 0)
            result = 31 * result + (onNGPFriendship_CurrentPlayerFriendshipLimitError?.hashCode() ?: 0)
            result = 31 * result + (onNGPFriendship_AssociatedPlayerFriendshipLimitError?.hashCode() ?: 0)
            return result
        }

        /**
         * Labels the output with the GraphQL field name rather than the class name.
         */
        override fun toString(): String =
            "NgpFriendship_sendInvitation(__typename=$__typename, onNGPFriendship_SendInvitationSuccess=$onNGPFriendship_SendInvitationSuccess, onNGPFriendship_DuplicateInvitationError=$onNGPFriendship_DuplicateInvitationError, onNGPFriendship_FriendshipAlreadyExistsError=$onNGPFriendship_FriendshipAlreadyExistsError, onNGPFriendship_SendInvitationError=$onNGPFriendship_SendInvitationError, onNGPFriendship_CurrentPlayerFriendshipLimitError=$onNGPFriendship_CurrentPlayerFriendshipLimitError, onNGPFriendship_AssociatedPlayerFriendshipLimitError=$onNGPFriendship_AssociatedPlayerFriendshipLimitError)"
    }

    /**
     * Even on success receiverId is nullable, so a success value may hold no receiver id.
     */
    class SendInvitationSuccess(
        val receiverId: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SendInvitationSuccess) return false
            if (receiverId != other.receiverId) return false
            return true
        }

        override fun hashCode(): Int {
            return receiverId?.hashCode() ?: 0
        }

        override fun toString(): String = "OnNGPFriendship_SendInvitationSuccess(receiverId=$receiverId)"
    }

    class DuplicateInvitationError(
        val description: String?,
    ) {
        /**
         * The five error classes share one nullable description but are distinct types; the class
         * check means two errors of different kinds with the same text never compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DuplicateInvitationError) return false
            if (description != other.description) return false
            return true
        }

        override fun hashCode(): Int {
            return description?.hashCode() ?: 0
        }

        override fun toString(): String = "OnNGPFriendship_DuplicateInvitationError(description=$description)"
    }

    class FriendshipAlreadyExistsError(
        val description: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FriendshipAlreadyExistsError) return false
            if (description != other.description) return false
            return true
        }

        override fun hashCode(): Int {
            return description?.hashCode() ?: 0
        }

        override fun toString(): String = "OnNGPFriendship_FriendshipAlreadyExistsError(description=$description)"
    }

    class SendInvitationError(
        val description: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SendInvitationError) return false
            if (description != other.description) return false
            return true
        }

        override fun hashCode(): Int {
            return description?.hashCode() ?: 0
        }

        override fun toString(): String = "OnNGPFriendship_SendInvitationError(description=$description)"
    }

    /**
     * Same shape as the other errors; only the class tells this limit error apart from the
     * associated-player one below.
     */
    class CurrentPlayerFriendshipLimitError(
        val description: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentPlayerFriendshipLimitError) return false
            if (description != other.description) return false
            return true
        }

        override fun hashCode(): Int {
            return description?.hashCode() ?: 0
        }

        override fun toString(): String = "OnNGPFriendship_CurrentPlayerFriendshipLimitError(description=$description)"
    }

    class AssociatedPlayerFriendshipLimitError(
        val description: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AssociatedPlayerFriendshipLimitError) return false
            if (description != other.description) return false
            return true
        }

        /**
         * A null description hashes to 0, the same as in every sibling error class.
         */
        override fun hashCode(): Int {
            return description?.hashCode() ?: 0
        }

        override fun toString(): String = "OnNGPFriendship_AssociatedPlayerFriendshipLimitError(description=$description)"
    }
}
