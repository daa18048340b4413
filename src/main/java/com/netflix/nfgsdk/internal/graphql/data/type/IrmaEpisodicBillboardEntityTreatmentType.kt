/*
 * Provides one cached GraphQL object-type descriptor implementing five entity-treatment
 * interfaces, including the button container.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaEpisodicBillboardEntityTreatmentType {
    
    companion object {
        
        /**
         * Built once at companion initialization, calling each interface's type() then, so those
         * descriptors are created first.
         */
        private val type = ObjectType.Builder("IrmaEpisodicBillboardEntityTreatment").interfaces(listOf(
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
