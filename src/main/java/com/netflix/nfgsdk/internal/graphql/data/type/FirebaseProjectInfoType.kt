/*
 * Holds the Apollo object type descriptor for the schema type NGPMessaging_FirebaseProjectInfo.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class FirebaseProjectInfoType {
   companion object Accessors {
      val type: ObjectType = ObjectType.Builder("NGPMessaging_FirebaseProjectInfo").build()
    }

}
