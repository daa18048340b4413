/*
 * Provides one cached GraphQL object-type descriptor implementing the same four entity-treatment
 * interfaces as the ranked boxshot type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaTrailerWithAppIconEntityTreatmentType {
    
    companion object {
        
        /**
         * Built once at companion initialization; type() then returns this same instance on every
         * call.
         */
        private val type = ObjectType.Builder("IrmaTrailerWithAppIconEntityTreatment").interfaces(listOf(
            PinotTitledEntityTreatmentType.type(), PinotActionableEntityTreatmentType.type(),
            PinotTitlePoweredEntityTreatmentType.type(),
            PinotImagePoweredEntityTreatmentType.type())).build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): ObjectType = type
    }
}
