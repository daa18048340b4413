/*
 * Apollo ObjectType descriptor for NGPAchievement_UnlockSuccess, declared by name with no
 * implemented interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAchievement_UnlockSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "NGPAchievement_UnlockSuccess"
    ).build()
  }
}
