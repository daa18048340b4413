/*
 * Supplies the cached ObjectType for PinotBillboardSectionTreatment, whose only declared interface
 * is the one SectionTreatmentType returns; type() always returns the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BillboardSectionTreatmentType {
    companion object Accessor {
        private val objectType: ObjectType = ObjectType.Builder("PinotBillboardSectionTreatment")
            .interfaces(listOf(SectionTreatmentType.Accessor.type()))
            .build()

        fun type(): ObjectType = objectType
    }
}
