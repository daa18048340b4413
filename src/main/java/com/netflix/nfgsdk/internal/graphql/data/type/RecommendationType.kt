/*
 * Holds a schema object type that type() returns. The type is publicly readable.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RecommendationType {
  companion object {
    /**
     * The schema name passed to the builder is NGPFriendship_Recommendation, which differs from
     * the Kotlin class name RecommendationType.
     */
    val type: ObjectType =
        ObjectType.Builder(name = "NGPFriendship_Recommendation")
            .build()

    fun type(): ObjectType = type
  }
}
