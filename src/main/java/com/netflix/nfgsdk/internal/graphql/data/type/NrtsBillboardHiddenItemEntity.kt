/*
 * Declares the NrtsBillboardHiddenItemEntity interface type, with no supertypes, as one instance
 * that Accessor shares.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

object NrtsBillboardHiddenItemEntity {
  val type: InterfaceType = InterfaceType.Builder("NrtsBillboardHiddenItemEntity").build()

  object Accessor {
    val type: InterfaceType = NrtsBillboardHiddenItemEntity.type
  }
}
