/*
 * Describes the PinotAwardsBillboardEntityTreatment schema object type. It is built once in the
 * companion together with the interfaces it implements. type() returns the built object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotAwardsBillboardEntityTreatment {
  companion object {
    /**
     * Six interfaces are declared, so selections made on any of them, such as BillboardInterface
     * or AwardsInterface, can match this type.
     */
    private val type: ObjectType =
        ObjectType.Builder(name = "PinotAwardsBillboardEntityTreatment")
            .interfaces(listOf(BillboardInterface.type(), EntityTreatmentInterface.type(), TreatmentInterface.type(),
                BillboardTreatmentInterface.type(), AwardsInterface.type(), EntityInterface.type()))
            .build()

    fun type(): ObjectType = type
  }
}
