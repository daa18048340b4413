/*
 * Models the remove-friend response as a non-null result. The result holds __typename and one
 * nullable slot per outcome, and the reader uses the slot named by the type name.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

/** The response model RemoveFriendAdapters reads and writes (no operation sends it). */
class RemoveFriendMutation {
  data class Data(val ngpFriendshipRemoveFriend: RemoveFriendResult)

  data class RemoveFriendResult(val __typename: String, val onRemoveFriendSuccess: OnRemoveFriendSuccess?, val onFriendshipNotFoundError: OnFriendshipNotFoundError?, val onRemoveFriendError: OnRemoveFriendError?)

  data class OnFriendshipNotFoundError(val description: String?)

  data class OnRemoveFriendError(val description: String?)

  data class OnRemoveFriendSuccess(val playerId: String?)
}
