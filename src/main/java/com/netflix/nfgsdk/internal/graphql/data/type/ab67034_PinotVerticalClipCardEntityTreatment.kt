/*
 * Describes the ab67034_PinotVerticalClipCardEntityTreatment schema object type. It is built once
 * in the companion along with its interfaces, and type() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ab67034_PinotVerticalClipCardEntityTreatment {
  companion object {
    /**
     * Three interfaces are declared: EntityTreatmentInterface, TreatmentInterface and
     * EntityInterface. Selections on any of them can match this type.
     */
    private val type: ObjectType =
        ObjectType.Builder(name = "ab67034_PinotVerticalClipCardEntityTreatment")
            .interfaces(listOf(EntityTreatmentInterface.type(), TreatmentInterface.type(), EntityInterface.type()))
            .build()

    fun type(): ObjectType = type
  }
}
