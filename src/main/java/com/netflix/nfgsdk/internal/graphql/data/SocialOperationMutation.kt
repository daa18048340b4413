/*
 * Sends RejectInvitationMutation with a SocialOperationInput and decodes
 * ngpFriendship_rejectInvitation into Result. Readers use the accessor functions, with typename()
 * selecting onSuccess(), onServerError() or onSocialOperationError(). The two error variants share
 * Details, whose message is the description, so only the type name tells them apart.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.SocialOperationInput

/** NgpFriendshipRejectInvitation (declared as RejectInvitationMutation), as SocialOperationRunner reads it. */
class SocialOperationMutation(val input: SocialOperationInput) : OperationAs<SocialOperationMutation.Data>(
  RejectInvitationMutation(input), SocialOperationMutation.Data::class.java,
), Mutation<SocialOperationMutation.Data> {
  data class Data(@field:ResponseName("ngpFriendship_rejectInvitation") val result: Result?) : Mutation.Data {
    fun result(): Result? = result
  }

  data class Result(
    val __typename: String,
    val onSuccess: OnSuccess?,
    val onServerError: Details?,
    val onSocialOperationError: Details?,
  ) {
    fun typename(): String = __typename

    fun onSuccess(): OnSuccess? = onSuccess

    fun onServerError(): Details? = onServerError

    fun onSocialOperationError(): Details? = onSocialOperationError
  }

  /**
   * friendsId holds the invitation's senderId and may be null.
   */
  data class OnSuccess(@field:ResponseName("senderId") val friendsId: String?) {
    fun friendsId(): String? = friendsId
  }

  data class Details(@field:ResponseName("description") val message: String?) {
    fun message(): String? = message
  }
}
