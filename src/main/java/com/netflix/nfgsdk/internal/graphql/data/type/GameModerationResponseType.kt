/*
 * Holds the Apollo object type descriptor for the schema type GameModerationResponse.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameModerationResponseType {
   companion object Accessors {
      val type: ObjectType = ObjectType.Builder("GameModerationResponse").build()
    }

}
