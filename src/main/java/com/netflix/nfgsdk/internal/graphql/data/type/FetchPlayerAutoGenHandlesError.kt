/*
 * Holds the PinotOrientationMetadata object type, built without interfaces, as a companion value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class FetchPlayerAutoGenHandlesError {
  companion object {
    val orientationMetadata: ObjectType = ObjectType.Builder("PinotOrientationMetadata").build()
  }
}
