/*
 * Input object that carries the required senderId string for accepting an invitation.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class NGPFriendship_AcceptInvitationInput(
  val senderId: String,
)
