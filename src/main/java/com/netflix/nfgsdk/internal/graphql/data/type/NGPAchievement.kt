package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPAchievement`; callers reach it as NGPAchievement.type.
 */
class NGPAchievement {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAchievement").build()
  }
}
