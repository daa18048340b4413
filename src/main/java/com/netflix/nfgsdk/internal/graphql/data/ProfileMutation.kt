/*
 * Sends the remove-friend mutation with a ProfileInput and decodes ngpFriendship_removeFriend into
 * Result, which holds __typename and one nullable slot per outcome. The failure and rejection
 * variants share Details, so both expose the error description as message, and only the type name
 * tells them apart.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.ProfileInput

/** NgpFriendshipRemoveFriend (declared as NgpFriendshipRemoveFriendMutation), as ProfileFetcher reads it. */
class ProfileMutation(val input: ProfileInput) : OperationAs<ProfileMutation.Data>(
  NgpFriendshipRemoveFriendMutation(input), ProfileMutation.Data::class.java,
), Mutation<ProfileMutation.Data> {
  data class Data(@field:ResponseName("ngpFriendship_removeFriend") val result: Result?) : Mutation.Data, InvokableData<Data>

  data class Result(val __typename: String, val onSuccess: Success?, val onFailure: Details?, val onRejection: Details?)

  data class Success(@field:ResponseName("playerId") val id: String?)

  data class Details(@field:ResponseName("description") val message: String?)
}
