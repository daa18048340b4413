/*
 * Holds the schema object type NGPMessaging_FirebaseConfigNotFoundError, which has no interfaces.
 * type() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPMessaging_FirebaseConfigNotFoundError {
  companion object {
    private val type: ObjectType =
        ObjectType.Builder(name = "NGPMessaging_FirebaseConfigNotFoundError").build()

    fun type(): ObjectType = type
  }
}
