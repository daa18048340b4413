/*
 * Describes the ab67034_PinotVerticalClipTileEntityTreatment schema object type. It is built once
 * in the companion along with its interfaces, and type() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ab67034_PinotVerticalClipTileEntityTreatment {
  companion object {
    /**
     * The interfaces are the same three declared for the clip card treatment, so both types match
     * the same interface selections.
     */
    private val type: ObjectType =
        ObjectType.Builder(name = "ab67034_PinotVerticalClipTileEntityTreatment")
            .interfaces(listOf(EntityTreatmentInterface.type(), TreatmentInterface.type(), EntityInterface.type()))
            .build()

    fun type(): ObjectType = type
  }
}
