/*
 * Holds the Apollo object type for NGPPlayerPrivacy_PlayerBlockNotFoundError, which is one member
 * of the RemovePlayerBlockOutcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerBlockNotFoundErrorType {
   companion object Accessors {
      val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_PlayerBlockNotFoundError").build()
    }

}
