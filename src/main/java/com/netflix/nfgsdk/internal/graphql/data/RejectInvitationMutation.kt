/*
 * Describes a GraphQL mutation that rejects a friendship invitation, for the Apollo runtime. The
 * caller builds it with a RejectInvitationInput, which RejectInvitationVariablesAdapter writes as
 * the $input variable alongside OPERATION_DOCUMENT. The response is decoded by
 * RejectInvitationAdapters into Data, whose single result names its concrete type in __typename.
 * The result carries one nullable field per possible outcome: success, invitation not found, or a
 * general rejection error. The Kotlin property names are shorter than the schema's inline-fragment
 * names, so each toString override spells the schema names back out.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.e.RejectInvitationAdapters
import com.netflix.nfgsdk.internal.graphql.data.e.RejectInvitationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.RejectInvitationInput

import java.io.IOException

@Suppress("DEPRECATION", "RemovedAtSourcesInternalApi", "UNUSED_PARAMETER", "USELESS_ELVIS", "UNNECESSARY_SAFE_CALL")
data class RejectInvitationMutation(
  val input: RejectInvitationInput
) : com.apollographql.apollo.api.Mutation<RejectInvitationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter reads the input from this mutation object, and withDefaultValues is not forwarded.
   */
  @Throws(IOException::class)
  override fun serializeVariables(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = RejectInvitationVariablesAdapter.write(writer, this, customScalarAdapters)

  /**
   * The root field sits on the mutation root type, and its selections must stay in step with
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.MutationType.root())
    .selections(selections = com.netflix.nfgsdk.internal.graphql.data.d.RejectInvitationSelections.selections())
    .build()

  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = RejectInvitationAdapters.Data.obj()

  // String forms use the GraphQL operation and schema type names.
  override fun toString(): String = "NgpFriendshipRejectInvitationMutation(input=$input)"

  /**
   * Non-null, so every decoded Data carries a result object.
   */
  data class Data(
    val ngpFriendship_rejectInvitation: RejectInvitation
  ) : com.apollographql.apollo.api.Mutation.Data

  /**
   * Callers tell the outcome apart by checking __typename or by seeing which of the three branch
   * fields is non-null.
   */
  data class RejectInvitation(
    val __typename: String,
    val onSuccess: OnRejectInvitationSuccess?,
    val onNotFound: OnInvitationNotFoundError?,
    val onError: OnRejectInvitationError?
  ) {
    override fun toString(): String = "NgpFriendship_rejectInvitation(__typename=${__typename}, onNGPFriendship_RejectInvitationSuccess=$onSuccess, onNGPFriendship_InvitationNotFoundError=$onNotFound, onNGPFriendship_RejectInvitationError=$onError)"
  }

  data class OnRejectInvitationSuccess(
    val senderId: String?
  ) {
    override fun toString(): String = "OnNGPFriendship_RejectInvitationSuccess(senderId=$senderId)"
  }

  /**
   * Not-found and the general rejection error have the same shape but stay separate types, so a
   * caller can distinguish the two by which field is set.
   */
  data class OnInvitationNotFoundError(
    val description: String?
  ) {
    override fun toString(): String = "OnNGPFriendship_InvitationNotFoundError(description=$description)"
  }

  data class OnRejectInvitationError(
    val description: String?
  ) {
    override fun toString(): String = "OnNGPFriendship_RejectInvitationError(description=$description)"
  }

  companion object {
    const val OPERATION_ID: String = "a86a4fd4-1bf0-4e16-8bcf-a5628cf6f410"

    /**
     * The \$ escape keeps Kotlin from reading $input as a template, so the server receives the
     * literal variable name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation NgpFriendshipRejectInvitation(\$input: NGPFriendship_RejectInvitationInput!) { ngpFriendship_rejectInvitation(input: \$input) { __typename ... on NGPFriendship_RejectInvitationSuccess { senderId } ... on NGPFriendship_InvitationNotFoundError { description } ... on NGPFriendship_RejectInvitationError { description } } }"

    const val OPERATION_NAME: String = "NgpFriendshipRejectInvitation"
  }
}
