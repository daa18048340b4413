/*
 * Holds one shared ObjectType named ContentAdvisoryReason, built once when the companion loads;
 * objectType() returns that same instance on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetworkDispatcher {
  companion object ContentAdvisoryReasonHolder {
    private val contentAdvisoryReasonObject: ObjectType =
        ObjectType.Builder("ContentAdvisoryReason").build()

    fun objectType(): ObjectType = contentAdvisoryReasonObject
  }
}
