/*
 * Carries the guest-claim mutation. The constructor hands the operation id, the operation name,
 * the query text from NgpPlayerClaimGuestMutation, the mutation root type and the Data class to
 * OperationWith, which sends the input and decodes the response into Data. The result under
 * ngpplayer_claimGuest is a union: ClaimPlayerTransfer holds its __typename plus one nullable slot
 * per result type, and a reader checks __typename to know which slot holds the outcome.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.MutationType
import com.netflix.nfgsdk.internal.graphql.`data`.type.PlayerTransferClaimInput

/** NgpPlayerClaimGuest (declared as NgpPlayerClaimGuestMutation), as TransferClaim sends and reads it. */
class PlayerTransferClaimMutation(val input: PlayerTransferClaimInput) : OperationWith<PlayerTransferClaimMutation.Data>(
  "1a23eafb-f749-4630-b6e7-06030635c609", "NgpPlayerClaimGuest", NgpPlayerClaimGuestMutation.query(),
  MutationType.type, PlayerTransferClaimMutation.Data::class.java,
), Mutation<PlayerTransferClaimMutation.Data> {
  /**
   * The claim result is typed non-null, so readers reach ClaimPlayerTransfer without a null check.
   */
  data class Data(@field:ResponseName("ngpplayer_claimGuest") val claimPlayerTransfer: ClaimPlayerTransfer) : Mutation.Data

  data class ClaimPlayerTransfer(
    val __typename: String,
    val onPlayerTransferClaimSuccess: OnPlayerTransferClaimSuccess?,
    val onPlayerTransferGuestInfoMissing: GuestInfoMissing?,
    val onPlayerTransferGuestInfoInvalid: GuestInfoInvalid?,
    val onPlayerTransferMemberInfoMissing: MemberInfoMissing?,
    val onPlayerTransferClaimError: ClaimError?,
  )

  /**
   * The success variant's message is exposed as payload.
   */
  @ResponseName("NGPPlayer_ClaimGuestSuccess")
  data class OnPlayerTransferClaimSuccess(@field:ResponseName("message") val payload: String?)

  /** The error results' messages, each read for its own type; the caller picks the field by the result's type name. */
  @ResponseName("NGPPlayer_GuestPlayerNotFound") data class GuestInfoMissing(val message: String?)
  @ResponseName("NGPPlayer_GuestPlayerIsRegisteredMember") data class GuestInfoInvalid(val message: String?)
  @ResponseName("NGPPlayer_CurrentPlayerIsAGuestError") data class MemberInfoMissing(val message: String?)
  @ResponseName("NGPPlayer_ClaimGuestError") data class ClaimError(val message: String?)
}
