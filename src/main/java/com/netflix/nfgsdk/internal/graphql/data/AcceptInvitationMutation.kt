/*
 * Holds the result of accepting a friend invitation. Its __typename names the outcome the server
 * returned. Of the five on… fields, the one for that outcome carries its description or, on
 * success, the sender id.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

/** The response model FriendshipAdapters reads and writes (no operation sends it). */
class AcceptInvitationMutation {
  data class Data(val ngpFriendship_acceptInvitation: AcceptInvitationResult)

  data class AcceptInvitationResult(val __typename: String, val onAcceptInvitationSuccess: OnAcceptInvitationSuccess?, val onInvitationNotFoundError: OnInvitationNotFoundError?, val onAcceptInvitationError: OnAcceptInvitationError?, val onCurrentPlayerFriendshipLimitError: OnCurrentPlayerFriendshipLimitError?, val onAssociatedPlayerFriendshipLimitError: OnAssociatedPlayerFriendshipLimitError?)

  data class OnAcceptInvitationError(val description: String?)

  data class OnAcceptInvitationSuccess(val senderId: String?)

  data class OnAssociatedPlayerFriendshipLimitError(val description: String?)

  data class OnCurrentPlayerFriendshipLimitError(val description: String?)

  data class OnInvitationNotFoundError(val description: String?)
}
