package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.UnlockAchievementsMutation

/**
 * For UnlockAchievementsMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object UnlockAchievementsMutationResponseAdapter {
  object Data : Adapter<UnlockAchievementsMutation.Data> by DataClassAdapter(UnlockAchievementsMutation.Data::class.java)
}
