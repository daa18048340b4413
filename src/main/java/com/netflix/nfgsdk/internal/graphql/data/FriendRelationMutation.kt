/*
 * Maps the answer of the declared accept-invitation mutation for [input] onto accessor-style
 * classes. The result is a union. Its type name tells whether successDetails or one of the five
 * error details is filled. Every error branch shares one Details class that holds the description.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.FriendRelationInput

/**
 * NgpFriendshipAcceptInvitation (declared as NgpFriendshipAcceptInvitationMutation), as
 * FriendRelationRequest reads it. Each error variant carries a description, read into every
 * details field; the caller picks one by the type name.
 */
class FriendRelationMutation(val input: FriendRelationInput) : OperationAs<FriendRelationMutation.Data>(
  NgpFriendshipAcceptInvitationMutation(input), FriendRelationMutation.Data::class.java,
), Mutation<FriendRelationMutation.Data> {
  /**
   * The result may be null. InvokableData lets data() return this same Data.
   */
  data class Data(@field:ResponseName("ngpFriendship_acceptInvitation") val friendRelation: Result?) : Mutation.Data, InvokableData<Data> {
    fun friendRelation(): Result? = friendRelation
  }

  /**
   * One field per union branch. Callers read the branch that matches typename().
   */
  data class Result(
    val __typename: String,
    val successDetails: Success?,
    val rejectedDetails: Details?,
    val stateDetails: Details?,
    val failedDetails: Details?,
    val limitDetails: Details?,
    val accessDetails: Details?,
  ) {
    fun typename(): String = __typename

    fun successDetails(): Success? = successDetails

    fun rejectedDetails(): Details? = rejectedDetails

    fun stateDetails(): Details? = stateDetails

    fun failedDetails(): Details? = failedDetails

    fun limitDetails(): Details? = limitDetails

    fun accessDetails(): Details? = accessDetails
  }

  /**
   * friendId is read from senderId, the player who sent the invitation being accepted.
   */
  data class Success(@field:ResponseName("senderId") val friendId: String?) {
    fun friendId(): String? = friendId
  }

  /**
   * message is read from each error variant's description.
   */
  data class Details(@field:ResponseName("description") val message: String?) {
    fun message(): String? = message
  }
}
