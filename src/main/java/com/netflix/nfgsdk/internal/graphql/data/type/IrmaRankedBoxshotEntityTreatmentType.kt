/*
 * Provides one cached GraphQL object-type descriptor implementing four entity-treatment
 * interfaces, without the button container.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaRankedBoxshotEntityTreatmentType {
    
    companion object {
        
        /**
         * Created once at companion initialization; the builder keeps the interfaces in the order
         * listed here.
         */
        private val type = ObjectType.Builder("IrmaRankedBoxshotEntityTreatment").interfaces(listOf(
            PinotTitledEntityTreatmentType.type(), PinotActionableEntityTreatmentType.type(),
            PinotTitlePoweredEntityTreatmentType.type(),
            PinotImagePoweredEntityTreatmentType.type())).build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): ObjectType = type
    }
}
