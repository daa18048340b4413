/*
 * Maps the answer of the declared send-invitation mutation for [input] onto accessor-style
 * classes. The result is a union. Its type name tells whether successDetails or one of the four
 * error details is filled. All error branches share one Details class that holds the description.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.FriendOperationInput

/**
 * NgpFriendshipSendInvitation (declared as SendInvitationMutation), as FriendOperationRequest reads
 * it. Each error variant carries a description, read into every details field; the caller picks
 * one by the type name.
 */
class FriendOperationMutation(val input: FriendOperationInput) : OperationAs<FriendOperationMutation.Data>(
  SendInvitationMutation(input), FriendOperationMutation.Data::class.java,
), Mutation<FriendOperationMutation.Data> {
  /**
   * The result may be null. InvokableData lets data() return this same Data.
   */
  data class Data(@field:ResponseName("ngpFriendship_sendInvitation") val friendOperation: Result?) : Mutation.Data, InvokableData<Data> {
    fun friendOperation(): Result? = friendOperation
  }

  /**
   * One field per union branch. Callers read the branch that matches typename().
   */
  data class Result(
    val __typename: String,
    val successDetails: Success?,
    val errorDetails: Details?,
    val failedDetails: Details?,
    val limitDetails: Details?,
    val accessDetails: Details?,
  ) {
    fun typename(): String = __typename

    fun successDetails(): Success? = successDetails

    fun errorDetails(): Details? = errorDetails

    fun failedDetails(): Details? = failedDetails

    fun limitDetails(): Details? = limitDetails

    fun accessDetails(): Details? = accessDetails
  }

  /**
   * friendId is read from receiverId, the player the invitation went to.
   */
  data class Success(@field:ResponseName("receiverId") val friendId: String?) {
    fun friendId(): String? = friendId
  }

  /**
   * message is read from each error variant's description.
   */
  data class Details(@field:ResponseName("description") val message: String?) {
    fun message(): String? = message
  }
}
