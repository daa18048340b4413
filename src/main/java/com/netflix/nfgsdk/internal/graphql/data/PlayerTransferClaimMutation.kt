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
  data class Data(@field:ResponseName("ngpplayer_claimGuest") val claimPlayerTransfer: ClaimPlayerTransfer) : Mutation.Data

  data class ClaimPlayerTransfer(
    val __typename: String,
    val onPlayerTransferClaimSuccess: OnPlayerTransferClaimSuccess?,
    val onPlayerTransferGuestInfoMissing: Message?,
    val onPlayerTransferGuestInfoInvalid: Message?,
    val onPlayerTransferMemberInfoMissing: Message?,
    val onPlayerTransferClaimError: Message?,
  )

  @ResponseName("NGPPlayer_ClaimGuestSuccess")
  data class OnPlayerTransferClaimSuccess(@field:ResponseName("message") val payload: String?)

  /** An error result's message; the caller picks the field by the result's type name. */
  data class Message(val message: String?)
}
