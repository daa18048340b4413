/*
 * Holds the Apollo object type descriptor for the schema type NGPPresence_App.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AppType {
   companion object Accessors {
      val type: ObjectType = ObjectType.Builder("NGPPresence_App").build()
    }

}
