/*
 * Defines the GraphQL mutation that claims a guest player: it sends one ClaimGuestInput and
 * receives a result that can be one of five outcome types. A client reads document(), name() and
 * id(), writes the input through serializeVariables, and parses the reply with adapter() into
 * Data. Data's single member is nullable, so a response may carry no result at all. ClaimGuest
 * keeps __typename plus one nullable member per inline fragment, and every outcome class holds
 * just a message string. The query text, the selections given by rootField() and the response
 * adapter must list the same five fragments.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpPlayerClaimGuestMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpPlayerClaimGuestMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayerClaimGuestMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ClaimGuestInput
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

class NgpPlayerClaimGuestMutation(
 private val input: ClaimGuestInput
) : Mutation<NgpPlayerClaimGuestMutation.Data> {
    /**
     * Returns a constant identifier that is not computed from the query, so it does not follow
     * edits to query().
     */
    override fun id(): String = "1a23eafb-f749-4630-b6e7-06030635c609"

    /**
     * Returns the companion's query() text, so the document lives in one place.
     */
    override fun document(): String = query()

    override fun name(): String = "NgpPlayerClaimGuest"

    /**
     * Public accessor for the private input, the one variable this mutation sends.
     */
    fun input(): ClaimGuestInput = input

    /**
     * obj() wraps the generated Data adapter so it reads the whole response data object into Data.
     */
    override fun adapter(): Adapter<Data> = NgpPlayerClaimGuestMutationResponseAdapter.Data.obj()

    /**
     * Hands Apollo the response selection tree, rooted at a data field of the Mutation type, using
     * the generated selections object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type
    ).selections(
        selections = NgpPlayerClaimGuestMutationSelections.root
    ).build()

    /**
     * Writes the variables by passing this instance and the scalar adapters to the generated
     * variables adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit = NgpPlayerClaimGuestMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)

    /**
     * Equality and hashCode() both rest on ClaimGuestInput, so two mutations compare equal exactly
     * when that type's own equals says their inputs match.
     */
    override fun equals(other: Any?): Boolean = this === other

            || other is NgpPlayerClaimGuestMutation && input == other.input

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "NgpPlayerClaimGuestMutation(input=$input)"
    }

    /**
     * ngpplayerClaimGuest is nullable, so callers must handle a response that has no claim result.
     */
    class Data(
        val ngpplayerClaimGuest: ClaimGuest?
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean = this === other || other is Data
                && ngpplayerClaimGuest == other.ngpplayerClaimGuest

        override fun hashCode(): Int {
            // A null result hashes to 0, which keeps hashing consistent with equals for empty
            // responses.
            return ngpplayerClaimGuest?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(ngpplayer_claimGuest=$ngpplayerClaimGuest)"
        }
    }

    /**
     * Holds __typename plus five nullable fragment members. A member is filled only when
     * __typename names its type, so callers check each one in turn to find the outcome.
     */
    class ClaimGuest(
        val typename: String,
        val onClaimGuestSuccess: OnClaimGuestSuccess?,
        val onGuestPlayerNotFound: OnGuestPlayerNotFound?,
        val onGuestPlayerIsRegisteredMember: OnGuestPlayerIsRegisteredMember?,
        val onCurrentPlayerIsAGuestError: OnCurrentPlayerIsAGuestError?,
        val onClaimGuestError: OnClaimGuestError?
    ) {
        override fun equals(other: Any?): Boolean = this === other || other is ClaimGuest
                && typename == other.typename
                && onClaimGuestSuccess == other.onClaimGuestSuccess
                && onGuestPlayerNotFound == other.onGuestPlayerNotFound
                && onGuestPlayerIsRegisteredMember == other.onGuestPlayerIsRegisteredMember
                && onCurrentPlayerIsAGuestError == other.onCurrentPlayerIsAGuestError
                && onClaimGuestError == other.onClaimGuestError

        /**
         * Folds the six members together with factor 31, and each null counts as 0. With typename
         * hash 2 and all five fragments null, the steps give 62, 1922, 59582, 1847042 and finally
         * 57258302.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (onClaimGuestSuccess?.hashCode() ?: 0)
            result = 31 * result + (onGuestPlayerNotFound?.hashCode() ?: 0)
            result = 31 * result + (onGuestPlayerIsRegisteredMember?.hashCode() ?: 0)
            result = 31 * result + (onCurrentPlayerIsAGuestError?.hashCode() ?: 0)
            result = 31 * result + (onClaimGuestError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Ngpplayer_claimGuest(__typename=$typename, onNGPPlayer_ClaimGuestSuccess=$onClaimGuestSuccess, onNGPPlayer_GuestPlayerNotFound=$onGuestPlayerNotFound, onNGPPlayer_GuestPlayerIsRegisteredMember=$onGuestPlayerIsRegisteredMember, onNGPPlayer_CurrentPlayerIsAGuestError=$onCurrentPlayerIsAGuestError, onNGPPlayer_ClaimGuestError=$onClaimGuestError)"
        }
    }

    /**
     * Catch-all error branch, distinct from the three specific failure types below, and carrying
     * only a message.
     */
    class OnClaimGuestError(
        val message: String
    ) {
        override fun equals(other: Any?): Boolean = this === other || other is OnClaimGuestError
                && message == other.message

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun toString(): String {
            return "OnNGPPlayer_ClaimGuestError(message=$message)"
        }
    }

    /**
     * The success branch returns only a message and no claimed player data, so callers learn
     * nothing more than that the claim succeeded.
     */
    class OnClaimGuestSuccess(
        val message: String
    ) {
        override fun equals(other: Any?): Boolean = this === other || other is OnClaimGuestSuccess
                && message == other.message

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun toString(): String {
            return "OnNGPPlayer_ClaimGuestSuccess(message=$message)"
        }
    }

    /**
     * Failure returned when the player making the claim is itself a guest.
     */
    class OnCurrentPlayerIsAGuestError(
        val message: String
    ) {
        override fun equals(other: Any?): Boolean = this === other || other is OnCurrentPlayerIsAGuestError
                && message == other.message

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun toString(): String {
            return "OnNGPPlayer_CurrentPlayerIsAGuestError(message=$message)"
        }
    }

    /**
     * Failure returned when the guest being claimed already belongs to a registered member.
     */
    class OnGuestPlayerIsRegisteredMember(
        val message: String
    ) {
        override fun equals(other: Any?): Boolean = this === other || other is OnGuestPlayerIsRegisteredMember
                && message == other.message

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun toString(): String {
            return "OnNGPPlayer_GuestPlayerIsRegisteredMember(message=$message)"
        }
    }

    /**
     * Failure returned when no guest matches the given input.
     */
    class OnGuestPlayerNotFound(
        val message: String
    ) {
        override fun equals(other: Any?): Boolean = this === other || other is OnGuestPlayerNotFound
                && message == other.message

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun toString(): String {
            return "OnNGPPlayer_GuestPlayerNotFound(message=$message)"
        }
    }

    companion object {
        /**
         * Each \$ keeps Kotlin from interpolating. The whole NGPPlayer_ClaimGuestInput object is
         * sent as one variable, and __typename is selected so the five fragments can be told
         * apart.
         */
        fun query(): String = "mutation NgpPlayerClaimGuest(\$input: NGPPlayer_ClaimGuestInput!) { ngpplayer_claimGuest(input: \$input) { __typename ... on NGPPlayer_ClaimGuestSuccess { message } ... on NGPPlayer_GuestPlayerNotFound { message } ... on NGPPlayer_GuestPlayerIsRegisteredMember { message } ... on NGPPlayer_CurrentPlayerIsAGuestError { message } ... on NGPPlayer_ClaimGuestError { message } } }"
    }

}
