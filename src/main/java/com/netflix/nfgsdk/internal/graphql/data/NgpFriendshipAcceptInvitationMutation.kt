/*
 * Sends the GraphQL mutation that accepts a friendship invitation and turns its reply into typed
 * data. An instance holds only the input variable; serializeVariables writes it through the
 * variables adapter, and adapter() reads the reply into Data. The reply's one field is a result
 * whose __typename picks one of five nested classes: one success case carrying senderId, and four
 * error cases carrying description. The query text, operation name and id are constants, so only
 * input differs between requests.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpFriendshipAcceptInvitationMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapters.NgpFriendshipAcceptInvitationMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpFriendshipAcceptInvitationMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AcceptInvitationInput
import com.netflix.nfgsdk.internal.graphql.data.type.MutationRoot
import java.io.IOException

/**
 * Accepts a friendship invitation. The result carries exactly one matching type condition.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class NgpFriendshipAcceptInvitationMutation(
  val input: AcceptInvitationInput,
) : Mutation<NgpFriendshipAcceptInvitationMutation.Data> {
  override fun id(): String = "8f996549-3032-4f2f-b8c3-37a8163317e8"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpFriendshipAcceptInvitation"

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes the whole instance so the variables adapter can read input from it.
    NgpFriendshipAcceptInvitationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = NgpFriendshipAcceptInvitationMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as field data of type MutationRoot, with the same selections the
   * document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationRoot.type
      ).selections(NgpFriendshipAcceptInvitationMutationSelections.root).build()

  data class Data(
    val ngpFriendship_acceptInvitation: NgpFriendship_acceptInvitation,
  ) : Mutation.Data

  /**
   * The __typename value decides which field is set. For example, a reply typed
   * NGPFriendship_InvitationNotFoundError fills only onNGPFriendship_InvitationNotFoundError with
   * its description and leaves the other four null. Callers branch on whichever field is non-null.
   */
  data class NgpFriendship_acceptInvitation(
    val __typename: String,
    val onNGPFriendship_AcceptInvitationSuccess: OnNGPFriendship_AcceptInvitationSuccess?,
    val onNGPFriendship_InvitationNotFoundError: OnNGPFriendship_InvitationNotFoundError?,
    val onNGPFriendship_AcceptInvitationError: OnNGPFriendship_AcceptInvitationError?,
    val onNGPFriendship_CurrentPlayerFriendshipLimitError: OnNGPFriendship_CurrentPlayerFriendshipLimitError?,
    val onNGPFriendship_AssociatedPlayerFriendshipLimitError: OnNGPFriendship_AssociatedPlayerFriendshipLimitError?,
  )

  /**
   * senderId is nullable, so a success can arrive without it.
   */
  data class OnNGPFriendship_AcceptInvitationSuccess(
    val senderId: String?,
  )

  data class OnNGPFriendship_InvitationNotFoundError(
    val description: String?,
  )

  data class OnNGPFriendship_AcceptInvitationError(
    val description: String?,
  )

  data class OnNGPFriendship_CurrentPlayerFriendshipLimitError(
    val description: String?,
  )

  data class OnNGPFriendship_AssociatedPlayerFriendshipLimitError(
    val description: String?,
  )

  companion object {
    /**
     * The dollar signs are escaped so Kotlin keeps $input literally and does not treat it as a
     * template. The variable is declared non-null, matching the non-null input property.
     */
    val OPERATION_DOCUMENT: String =
        "mutation NgpFriendshipAcceptInvitation(\$input: NGPFriendship_AcceptInvitationInput!) { ngpFriendship_acceptInvitation(input: \$input) { __typename ... on NGPFriendship_AcceptInvitationSuccess { senderId } ... on NGPFriendship_InvitationNotFoundError { description } ... on NGPFriendship_AcceptInvitationError { description } ... on NGPFriendship_CurrentPlayerFriendshipLimitError { description } ... on NGPFriendship_AssociatedPlayerFriendshipLimitError { description } } }"
  }
}
