package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.ProfileSwitchMutation

/**
 * For ProfileSwitchMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object ProfileSwitchMutationResponseAdapter {
  object Data : Adapter<ProfileSwitchMutation.Data> by DataClassAdapter(ProfileSwitchMutation.Data::class.java)
}
