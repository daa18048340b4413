/*
 * Holds the Apollo object type descriptor for the schema type
 * NGPAchievement_ArchivedAchievementError. It is built once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ArchivedAchievementErrorType {
   companion object Accessors {
      val type: ObjectType = ObjectType.Builder("NGPAchievement_ArchivedAchievementError").build()
    }

}
