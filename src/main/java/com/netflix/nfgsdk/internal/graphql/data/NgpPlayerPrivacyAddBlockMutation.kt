/*
 * Defines an Apollo GraphQL mutation that sends one input object and models its polymorphic
 * result. Apollo reads document(), id() and name() to build the request and calls
 * serializeVariables() to write the input through the variables adapter. It parses the reply with
 * adapter() into Data and uses rootField() for the compiled selection tree. The result holds
 * __typename and four nullable holders: one for blockedId on success and three for error
 * descriptions, matching the four inline fragments in the document. Operation equality and hashing
 * depend only on input.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpPlayerPrivacyAddBlockMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpPlayerPrivacyAddBlockMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayerPrivacyAddBlockMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacyAddPlayerBlockInput

/**
 * Two instances built from equal input values are equal and hash alike, so either one can serve as
 * the same key.
 */
class NgpPlayerPrivacyAddBlockMutation(val input: NGPPlayerPrivacyAddPlayerBlockInput) :
    Mutation<NgpPlayerPrivacyAddBlockMutation.Data> {

    /**
     * Holds the single non-null root field of the reply; it is built by the response adapter
     * returned from adapter().
     */
    @Suppress("KDocMissingDocumentation")
    data class Data(val ngpPlayerPrivacy_addPlayerBlock: NgpPlayerPrivacyAddPlayerBlock) : Mutation.Data

    companion object {
        /**
         * Fixed identifier returned by id(); it must stay paired with OPERATION_DOCUMENT below.
         */
        const val OPERATION_ID: String =
            "3f189ecc-5b41-4622-8394-08f8c12f4fa3"

        /**
         * The dollar signs are escaped so Kotlin does not interpolate them. The variable type ends
         * in "!", so input is required. __typename is selected so the parser can tell which inline
         * fragment the result matched. Field names here must match the Kotlin properties and the
         * adapters.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation NgpPlayerPrivacyAddBlock(\$input: NGPPlayerPrivacy_AddPlayerBlockInput!) " +
                "{ ngpPlayerPrivacy_addPlayerBlock(input: \$input) { __typename ... on " +
                "NGPPlayerPrivacy_AddPlayerBlockSuccess { blockedId } ... on " +
                "NGPPlayerPrivacy_SelfPlayerBlockError { description } ... on " +
                "NGPPlayerPrivacy_DuplicatePlayerBlockError { description } ... on " +
                "NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError { description } } }"

        const val OPERATION_NAME: String = "NgpPlayerPrivacyAddBlock"

        /**
         * Same text as document(), but reachable without an instance.
         */
        fun text(): String = OPERATION_DOCUMENT
    }

    @Suppress("KDocMissingDocumentation")
    override fun document(): String = OPERATION_DOCUMENT

    @Suppress("KDocMissingDocumentation")
    override fun id(): String = OPERATION_ID

    @Suppress("KDocMissingDocumentation")
    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the generated Data adapter so that it reads and writes the enclosing JSON
     * object.
     */
    @Suppress("KDocMissingDocumentation")
    override fun adapter(): Adapter<Data> = NgpPlayerPrivacyAddBlockMutationResponseAdapter.Data.obj()

    /**
     * Builds a root field named "data" of the mutation type and attaches the generated selections.
     * A new tree is built on each call.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = MutationType.type
        ).selections(NgpPlayerPrivacyAddBlockMutationSelections.root).build()
    }

    /**
     * withDefaultValues is not passed on. Only the adapter's own handling of the input decides
     * what gets written.
     */
    @Suppress("KDocMissingDocumentation")
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passes this operation, so the adapter reads input from it.
        NgpPlayerPrivacyAddBlockMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    @Suppress("KDocMissingDocumentation")
    override fun hashCode(): Int {
        return input.hashCode()
    }

    @Suppress("KDocMissingDocumentation")
    override fun equals(other: Any?): Boolean {
        // Identity check first avoids comparing fields when both references are the same object.
        if (this === other) {
            return true
        }
        if (other !is NgpPlayerPrivacyAddBlockMutation) {
            return false
        }
        // Input is the only state, so it alone decides equality.
        if (input != other.input) {
            return false
        }
        return true
    }

    @Suppress("KDocMissingDocumentation")
    override fun toString(): String {
        return "NgpPlayerPrivacyAddBlockMutation(input=$input)"
    }

    /**
     * Class representing the structure to be returned in the GraphQL response
     */
    @Suppress("KDocMissingDocumentation")
    class NgpPlayerPrivacyAddPlayerBlock(
        @field:com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName("__typename") @Suppress("PropertyName") val typename: String,
        val onAddPlayerBlockSuccess: AddPlayerBlockSuccess?,
        val onSelfPlayerBlockError: SelfPlayerBlockError?,
        val onDuplicatePlayerBlockError: DuplicatePlayerBlockError?,
        val onPlayerToBeBlockedNotFoundError: PlayerToBeBlockedNotFoundError?
    ) {

        /**
         * Compares typename and then each fragment holder in turn. Null holders are equal only to
         * null.
         */
        @Suppress("KDocMissingDocumentation")
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NgpPlayerPrivacyAddPlayerBlock) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (onAddPlayerBlockSuccess != other.onAddPlayerBlockSuccess) {
                return false
            }
            if (onSelfPlayerBlockError != other.onSelfPlayerBlockError) {
                return false
            }
            if (onDuplicatePlayerBlockError != other.onDuplicatePlayerBlockError) {
                return false
            }
            if (onPlayerToBeBlockedNotFoundError != other.onPlayerToBeBlockedNotFoundError) {
                return false
            }
            return true
        }

        /**
         * Folds each field in with a multiplier of 31, and a null field adds 0. Example: if
         * typename hashes to 5 and all four holders are null, the running value goes 5, 155, 4805,
         * 148955, 4617605. Large values wrap silently in Int arithmetic.
         */
        @Suppress("KDocMissingDocumentation")
        override fun hashCode(): Int {
            var hash = 0
            hash = 31 * hash + (typename.hashCode())
            hash = 31 * hash + (onAddPlayerBlockSuccess?.hashCode() ?: 0)
            hash = 31 * hash + (onSelfPlayerBlockError?.hashCode() ?: 0)
            hash = 31 * hash + (onDuplicatePlayerBlockError?.hashCode() ?: 0)
            hash = 31 * hash + (onPlayerToBeBlockedNotFoundError?.hashCode() ?: 0)
            return hash
        }

        /**
         * Labels use the GraphQL field and type names, not the Kotlin property names.
         */
        @Suppress("KDocMissingDocumentation")
        override fun toString(): String {
            return "NgpPlayerPrivacy_addPlayerBlock(" +
                "__typename=$typename, " +
                "onNGPPlayerPrivacy_AddPlayerBlockSuccess=$onAddPlayerBlockSuccess, " +
                "onNGPPlayerPrivacy_SelfPlayerBlockError=$onSelfPlayerBlockError, " +
                "onNGPPlayerPrivacy_DuplicatePlayerBlockError=$onDuplicatePlayerBlockError, " +
                "onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError=" +
                "$onPlayerToBeBlockedNotFoundError" +
                ")"
        }
    }

    /**
     * Class representing the success case of the GraphQL response
     */
    @Suppress("KDocMissingDocumentation")
    class AddPlayerBlockSuccess(val blockedId: String?) {

        /**
         * Equal when blockedId matches, including both being null.
         */
        @Suppress("KDocMissingDocumentation")
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AddPlayerBlockSuccess) {
                return false
            }
            if (blockedId != other.blockedId) {
                return false
            }
            return true
        }

        @Suppress("KDocMissingDocumentation")
        override fun hashCode(): Int {
            // A null blockedId hashes to 0.
            return blockedId?.hashCode() ?: 0
        }

        /**
         * Prints the fragment's GraphQL type name.
         */
        @Suppress("KDocMissingDocumentation")
        override fun toString(): String {
            return "OnNGPPlayerPrivacy_AddPlayerBlockSuccess(" +
                "blockedId=$blockedId" +
                ")"
        }
    }

    /**
     * Class representing the error case of the GraphQL response
     */
    @Suppress("KDocMissingDocumentation")
    class SelfPlayerBlockError(val description: String?) {

        /**
         * Equal when description matches, including both being null.
         */
        @Suppress("KDocMissingDocumentation")
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SelfPlayerBlockError) {
                return false
            }
            if (description != other.description) {
                return false
            }
            return true
        }

        /**
         * A null description hashes to 0.
         */
        @Suppress("KDocMissingDocumentation")
        override fun hashCode(): Int {
            return description?.hashCode() ?: 0
        }

        /**
         * Prints the fragment's GraphQL type name with its description.
         */
        @Suppress("KDocMissingDocumentation")
        override fun toString(): String {
            return "OnNGPPlayerPrivacy_SelfPlayerBlockError(" +
                "description=$description" +
                ")"
        }
    }

    /**
     * Class representing the error case of the GraphQL response
     */
    @Suppress("KDocMissingDocumentation")
    class DuplicatePlayerBlockError(val description: String?) {

        /**
         * Equality depends on description alone, and two null descriptions are equal.
         */
        @Suppress("KDocMissingDocumentation")
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DuplicatePlayerBlockError) {
                return false
            }
            if (description != other.description) {
                return false
            }
            return true
        }

        /**
         * A null description hashes to 0, which is consistent with equals().
         */
        @Suppress("KDocMissingDocumentation")
        override fun hashCode(): Int {
            return description?.hashCode() ?: 0
        }

        /**
         * The label names the error fragment as written in the document.
         */
        @Suppress("KDocMissingDocumentation")
        override fun toString(): String {
            return "OnNGPPlayerPrivacy_DuplicatePlayerBlockError(" +
                "description=$description" +
                ")"
        }
    }

    /**
     * Class representing the error case of the GraphQL response
     */
    @Suppress("KDocMissingDocumentation")
    class PlayerToBeBlockedNotFoundError(val description: String?) {

        /**
         * Same equality rule as the other error holders: description only.
         */
        @Suppress("KDocMissingDocumentation")
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PlayerToBeBlockedNotFoundError) {
                return false
            }
            if (description != other.description) {
                return false
            }
            return true
        }

        /**
         * A null description hashes to 0.
         */
        @Suppress("KDocMissingDocumentation")
        override fun hashCode(): Int {
            return description?.hashCode() ?: 0
        }

        /**
         * The label names the not-found fragment.
         */
        @Suppress("KDocMissingDocumentation")
        override fun toString(): String {
            return "OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError(" +
                "description=$description" +
                ")"
        }
    }
}
