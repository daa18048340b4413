package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeInvitationMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeInvitationMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.DataSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeNotificationInput
import com.netflix.nfgsdk.internal.graphql.data.type.MutationTypes

/**
 * Takes the whole list in one request. The document types it
 * [NGPSocial_AcknowledgeNotificationInput!]!, so neither the list nor any element may be null,
 * though an empty list is still a valid value.
 */
data class AcknowledgeInvitationMutation(
    val input: List<AcknowledgeNotificationInput>
) : Mutation<AcknowledgeInvitationMutation.Data> {
    typealias OnAcknowledgeNotificationError = OnNGPSocial_AcknowledgeNotificationError
    typealias OnError = OnNGPSocial_ErrorOutcome
    override fun adapter(): Adapter<Data> = AcknowledgeInvitationMutationResponseAdapter.Data.obj()

    override fun document(): String = DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationTypes.mutationRoot.rootType()
        ).selections(DataSelections.root()).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = AcknowledgeInvitationMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)

    data class Data(
        val ngpSocial_acknowledgeInvitation: NgpSocial_acknowledgeInvitation
    ) : Mutation.Data

    /**
     * __typename shows which inline fragment in DOCUMENT matched the result. The fields for
     * fragments that did not match stay null.
     */
    data class NgpSocial_acknowledgeInvitation(
        val __typename: String,
        val onNGPSocial_AcknowledgeNotificationSuccess: OnNGPSocial_AcknowledgeNotificationSuccess?,
        val onNGPSocial_AcknowledgeNotificationError: OnNGPSocial_AcknowledgeNotificationError?,
        val onNGPSocial_ErrorOutcome: OnNGPSocial_ErrorOutcome?
    )

    data class OnNGPSocial_AcknowledgeNotificationSuccess(
        val notifications: List<Notification?>?,
        val ngpCurrentPlayer: NgpCurrentPlayer?
    )

    /**
     * readAt is untyped (Any?), so callers must check its runtime type before using it.
     */
    data class Notification(
        val readAt: Any?
    )

    data class NgpCurrentPlayer(
        val id: String
    )

    data class OnNGPSocial_AcknowledgeNotificationError(
        val developerMessage: String?
    )

    data class OnNGPSocial_ErrorOutcome(
        val developerMessage: String?
    )

    companion object {
        /**
         * The ID and DOCUMENT describe one operation, so a change to the document text must come
         * with a matching ID.
         */
        private const val OPERATION_ID: String =
            "ae04b868-871f-4194-91d0-f482bd41978f"

        /**
         * The selections here must line up with the fields of Data and its nested classes, because
         * the response adapter reads exactly these fields.
         */
        val DOCUMENT: String
            get() = "mutation acknowledgeInvitation(\$input: [NGPSocial_AcknowledgeNotificationInput!]!) { ngpSocial_acknowledgeInvitation(input: \$input) { __typename ... on NGPSocial_AcknowledgeNotificationSuccess { notifications { readAt } ngpCurrentPlayer { id } } ... on NGPSocial_AcknowledgeNotificationError { developerMessage } ... on NGPSocial_ErrorOutcome { developerMessage } } }"

        const val OPERATION_NAME: String = "acknowledgeInvitation"
    }
}
