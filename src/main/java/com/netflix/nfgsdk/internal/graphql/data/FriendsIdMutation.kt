/*
 * Maps the answer of the declared remove-player-block mutation for [input] onto local classes.
 * ResponseName maps the server's field names onto the local ones.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.FriendsIdInput

/** NgpPlayerPrivacyRemoveBlock (declared as RemovePlayerBlockMutation), as FriendsIdFetcher reads it. */
class FriendsIdMutation(val input: FriendsIdInput) : OperationAs<FriendsIdMutation.Data>(
  RemovePlayerBlockMutation(input), FriendsIdMutation.Data::class.java,
), Mutation<FriendsIdMutation.Data> {
  /**
   * The result may be null. InvokableData lets data() return this same Data.
   */
  data class Data(@field:ResponseName("ngpPlayerPrivacy_removePlayerBlock") val result: Result?) : Mutation.Data, InvokableData<Data>

  /**
   * The type name tells whether onSuccess or onFailure is filled.
   */
  data class Result(val __typename: String, val onSuccess: Success?, val onFailure: Details?)

  /**
   * id is read from unblockedId, the player no longer blocked.
   */
  data class Success(@field:ResponseName("unblockedId") val id: String?)

  data class Details(@field:ResponseName("description") val message: String?)
}
