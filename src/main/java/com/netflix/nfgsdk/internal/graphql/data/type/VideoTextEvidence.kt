/*
 * Declares the VideoTextEvidence interface type, with no supertypes, as one instance that Accessor
 * shares.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

object VideoTextEvidence {
  val type: InterfaceType = InterfaceType.Builder("VideoTextEvidence").build()

  object Accessor {
    val type: InterfaceType = VideoTextEvidence.type
  }
}
