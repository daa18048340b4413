/*
 * Exposes the descriptor for the schema object type named NGPAchievement_Locked, which has no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAchievementLocked {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAchievement_Locked").build()
  }
}
