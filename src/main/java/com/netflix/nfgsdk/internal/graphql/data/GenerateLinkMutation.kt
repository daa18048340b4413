/*
 * Describes one GraphQL mutation to Apollo and models its typed result. Apollo writes the held
 * GenerateLinkInput as the input variable through serializeVariables, sends the document, and
 * decodes the JSON reply with adapter() into Data. Data wraps one GenerateLink, which keeps the
 * server's __typename plus one nullable field per inline fragment: a success carries a Link with
 * its url, and the two error shapes each carry an optional developerMessage. Every class compares
 * and hashes by value over all of its fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GenerateLinkMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.GenerateLinkVariablesSerializer
import com.netflix.nfgsdk.internal.graphql.data.selections.GenerateLinkSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GenerateLinkInput
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

class GenerateLinkMutation(
    val input: GenerateLinkInput,
) : Mutation<GenerateLinkMutation.Data> {
    /**
     * obj() wraps the generated Data adapter in an object adapter, which opens and closes the JSON
     * object around the fields it reads or writes.
     */
    override fun adapter(): Adapter<Data> = GenerateLinkMutation_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Equality rests on input alone, so two instances built from equal inputs are interchangeable;
     * hashCode hashes that same field to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenerateLinkMutation) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    /**
     * Fixed identifier Apollo can send for this operation, such as with persisted queries.
     */
    override fun id(): String = "c1c80013-b1ba-40e6-a9f0-2350a74b73ec"

    override fun name(): String = "NgpLinkSharingGenerateLink"

    /**
     * Selection tree rooted at a field named data of the mutation type; it has to list the same
     * fields the document requests.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        MutationType.type
    ).selections(GenerateLinkSelections.root).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The whole mutation is passed as value, and the serializer reads input from it.
        GenerateLinkVariablesSerializer.serialize(
            writer = writer,
            value = this,
            customScalarAdapters = customScalarAdapters
        )
    }

    override fun toString(): String = "NgpLinkSharingGenerateLinkMutation(input=$input)"

    companion object {
        /**
         * The getter rebuilds the string on each read. ${'$'} yields a literal dollar, so the
         * server receives $input as a GraphQL variable instead of Kotlin interpolating a property.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation NgpLinkSharingGenerateLink(${'$'}input: NGPLinks_GenerateLinkInput!) { ngpLinks_generateLink(input: ${'$'}input) { __typename ... on NGPLinks_GenerateLinkSuccess { link { url } } ... on NGPLinks_PayloadSizeLimitExceededError { developerMessage } ... on NGPLinks_LinkError { developerMessage } } }"
    }

    class Data(
        val ngpLinks_generateLink: GenerateLink,
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (ngpLinks_generateLink != other.ngpLinks_generateLink) return false
            return true
        }

        override fun hashCode(): Int {
            return ngpLinks_generateLink.hashCode()
        }

        override fun toString(): String = "Data(ngpLinks_generateLink=$ngpLinks_generateLink)"
    }

    /**
     * Each on-prefixed field matches one inline fragment in OPERATION_DOCUMENT and is nullable, so
     * callers null-check it; __typename is non-null and names the concrete type the server
     * returned.
     */
    class GenerateLink(
        val __typename: String,
        val onNGPLinks_GenerateLinkSuccess: OnGenerateLinkSuccess?,
        val onNGPLinks_PayloadSizeLimitExceededError: OnPayloadSizeLimitExceededError?,
        val onNGPLinks_LinkError: OnLinkError?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GenerateLink) return false
            if (__typename != other.__typename) return false
            if (onNGPLinks_GenerateLinkSuccess != other.onNGPLinks_GenerateLinkSuccess) return false
            if (onNGPLinks_PayloadSizeLimitExceededError != other.onNGPLinks_PayloadSizeLimitExceededError) return false
            if (onNGPLinks_LinkError != other.onNGPLinks_LinkError) return false
            return true
        }

        override fun hashCode(): Int {
            // Null fields count as 0; with all three fragments null the result is
            // __typename.hashCode() times 29791 (31 cubed), wrapping on Int overflow.
            var result = __typename.hashCode()
            result = 31 * result + (onNGPLinks_GenerateLinkSuccess?.hashCode() ?: 0)
            result = 31 * result + (onNGPLinks_PayloadSizeLimitExceededError?.hashCode() ?: 0)
            result = 31 * result + (onNGPLinks_LinkError?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints the GraphQL field name rather than the class name.
         */
        override fun toString(): String =
            "NgpLinks_generateLink(__typename=$__typename, onNGPLinks_GenerateLinkSuccess=$onNGPLinks_GenerateLinkSuccess, onNGPLinks_PayloadSizeLimitExceededError=$onNGPLinks_PayloadSizeLimitExceededError, onNGPLinks_LinkError=$onNGPLinks_LinkError)"
    }

    class Link(
        val url: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Link) return false
            if (url != other.url) return false
            return true
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }

        override fun toString(): String = "Link(url=$url)"
    }

    /**
     * Both link and its url are non-null types, so a success value always holds a url.
     */
    class OnGenerateLinkSuccess(
        val link: Link,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnGenerateLinkSuccess) return false
            if (link != other.link) return false
            return true
        }

        override fun hashCode(): Int {
            return link.hashCode()
        }

        override fun toString(): String = "OnNGPLinks_GenerateLinkSuccess(link=$link)"
    }

    class OnLinkError(
        val developerMessage: String?,
    ) {
        /**
         * The class check comes first, so an OnLinkError and an OnPayloadSizeLimitExceededError
         * with the same message never compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnLinkError) return false
            if (developerMessage != other.developerMessage) return false
            return true
        }

        override fun hashCode(): Int {
            return developerMessage?.hashCode() ?: 0
        }

        override fun toString(): String = "OnNGPLinks_LinkError(developerMessage=$developerMessage)"
    }

    class OnPayloadSizeLimitExceededError(
        val developerMessage: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPayloadSizeLimitExceededError) return false
            if (developerMessage != other.developerMessage) return false
            return true
        }

        override fun hashCode(): Int {
            return developerMessage?.hashCode() ?: 0
        }

        override fun toString(): String = "OnNGPLinks_PayloadSizeLimitExceededError(developerMessage=$developerMessage)"
    }
}
