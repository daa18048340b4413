/*
 * Defines the GraphQL mutation that acknowledges one enforcement by its ID, and the typed result
 * classes Apollo fills from the response. A client reads document(), name() and id(), then writes
 * the single enforcementId variable through serializeVariables. It parses the reply with adapter()
 * into Data. Data holds one AcknowledgeEnforcement whose __typename tells which of its two
 * nullable fragment members applies. The query text in the companion, the selections given by
 * rootField() and the response adapter must all describe the same fields, so changing one means
 * changing the others to match.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpPlayerAcknowledgeEnforcementMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpPlayerAcknowledgeEnforcementMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayerAcknowledgeEnforcementMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

class NgpPlayerAcknowledgeEnforcementMutation(
 private val enforcementId: String
) : Mutation<NgpPlayerAcknowledgeEnforcementMutation.Data> {
    /**
     * Returns a constant identifier that is not derived from the query text, so editing query()
     * leaves it unchanged.
     */
    override fun id(): String = "da942211-daec-442f-83e2-f3eebd5ff4cd"

    /**
     * Returns the companion's query() text, so the document is defined in one place only.
     */
    override fun document(): String = query()

    override fun name(): String = "NgpPlayerAcknowledgeEnforcement"

    /**
     * Public accessor for the private constructor value, which is the only variable this mutation
     * sends.
     */
    fun enforcementId(): String = enforcementId

    /**
     * obj() wraps the generated Data adapter so it reads the whole response data object into a
     * Data instance.
     */
    override fun adapter(): Adapter<Data> = NgpPlayerAcknowledgeEnforcementMutationResponseAdapter.Data.obj()

    /**
     * Gives Apollo the response selection tree, rooted at a field named data of the Mutation type,
     * using the generated selections object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type
    ).selections(
        selections = NgpPlayerAcknowledgeEnforcementMutationSelections.root
    ).build()

    /**
     * Writes the variables by passing this instance and the scalar adapters to the generated
     * variables adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit = NgpPlayerAcknowledgeEnforcementMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)

    /**
     * Two instances are equal when they carry the same enforcementId, which matches hashCode(), so
     * equal mutations hash alike as map keys.
     */
    override fun equals(other: Any?): Boolean = this === other

            || other is NgpPlayerAcknowledgeEnforcementMutation && enforcementId == other.enforcementId

    override fun hashCode(): Int {
        return enforcementId.hashCode()
    }

    override fun toString(): String {
        return "NgpPlayerAcknowledgeEnforcementMutation(enforcementId=$enforcementId)"
    }

    /**
     * Returned object after mutation is completed.
     */
    class AcknowledgedEnforcement(
        val enforcementId: String
    ) {
        /**
         * Value equality on enforcementId lets the ID echoed by the server be compared directly
         * with the one that was sent.
         */
        override fun equals(other: Any?): Boolean = this === other || other is AcknowledgedEnforcement
                && enforcementId == other.enforcementId

        override fun hashCode(): Int {
            return enforcementId.hashCode()
        }

        override fun toString(): String {
            return "AcknowledgedEnforcement(enforcementId=$enforcementId)"
        }
    }

    /**
     * Top-level response holding the non-null result of the ngpPlayer_acknowledgeEnforcement
     * field, whose GraphQL name appears in toString().
     */
    class Data(
        val ngpPlayerAcknowledgeEnforcement: AcknowledgeEnforcement
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean = this === other || other is Data
                && ngpPlayerAcknowledgeEnforcement == other.ngpPlayerAcknowledgeEnforcement

        override fun hashCode(): Int {
            return ngpPlayerAcknowledgeEnforcement.hashCode()
        }

        override fun toString(): String {
            return "Data(ngpPlayer_acknowledgeEnforcement=$ngpPlayerAcknowledgeEnforcement)"
        }
    }

    /**
     * typename holds __typename, and onSuccess or onError is filled only when that type matches
     * the fragment, so callers must test both for null.
     */
    class AcknowledgeEnforcement(
        val typename: String,
        val onSuccess: OnSuccess?,
        val onError: OnError?
    ) {
        override fun equals(other: Any?): Boolean = this === other || other is AcknowledgeEnforcement
                && typename == other.typename
                && onSuccess == other.onSuccess
                && onError == other.onError

        /**
         * Folds the three members together with factor 31, and a null member counts as 0. For
         * example, typename hash 5, null onSuccess and onError hash 7 give 31*5+0=155, then
         * 31*155+7=4812.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (onSuccess?.hashCode() ?: 0)
            result = 31 * result + (onError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NgpPlayer_acknowledgeEnforcement(__typename=$typename, onNGPPlayer_AcknowledgeEnforcementSuccess=$onSuccess, onNGPPlayer_AcknowledgeEnforcementError=$onError)"
        }
    }

    class OnError(
        val message: String
    ) {
        override fun equals(other: Any?): Boolean = this === other || other is OnError
                && message == other.message

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun toString(): String {
            return "OnNGPPlayer_AcknowledgeEnforcementError(message=$message)"
        }
    }

    /**
     * acknowledgedEnforcement can be null even on the success branch, and in that case hashCode()
     * returns 0.
     */
    class OnSuccess(
        val acknowledgedEnforcement: AcknowledgedEnforcement?
    ) {
        override fun equals(other: Any?): Boolean = this === other || other is OnSuccess
                && acknowledgedEnforcement == other.acknowledgedEnforcement

        override fun hashCode(): Int {
            return acknowledgedEnforcement?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "OnNGPPlayer_AcknowledgeEnforcementSuccess(acknowledgedEnforcement=$acknowledgedEnforcement)"
        }
    }

    companion object {
        /**
         * Each \$ keeps Kotlin from interpolating. The ID! variable is wrapped in an inline input
         * object, and __typename is selected beside the two fragments so the result type can be
         * told apart.
         */
        fun query(): String = "mutation NgpPlayerAcknowledgeEnforcement(\$enforcementId: ID!) { ngpPlayer_acknowledgeEnforcement(input: { enforcementId: \$enforcementId } ) { __typename ... on NGPPlayer_AcknowledgeEnforcementSuccess { acknowledgedEnforcement { enforcementId } } ... on NGPPlayer_AcknowledgeEnforcementError { message } } }"
    }

}
