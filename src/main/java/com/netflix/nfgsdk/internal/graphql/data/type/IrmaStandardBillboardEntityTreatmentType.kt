/*
 * Provides one cached GraphQL object-type descriptor whose five interfaces match the episodic
 * billboard's list in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaStandardBillboardEntityTreatmentType {
    
    companion object {
        
        /**
         * Built once at companion initialization from each interface's type(), so those
         * descriptors are created first.
         */
        private val type = ObjectType.Builder("IrmaStandardBillboardEntityTreatment").interfaces(listOf(
            PinotTitledEntityTreatmentType.type(), PinotActionableEntityTreatmentType.type(),
            PinotTitlePoweredEntityTreatmentType.type(),
            PinotImagePoweredEntityTreatmentType.type(),
            PinotButtonContainerType.type())).build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): ObjectType = type
    }
}
