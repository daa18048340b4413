/*
 * Input holding the required senderId of the invitation to reject.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class RejectInvitationInput(
  val senderId: String,
) {
  override fun toString(): String = "NGPFriendship_RejectInvitationInput(senderId=$senderId)"
}
