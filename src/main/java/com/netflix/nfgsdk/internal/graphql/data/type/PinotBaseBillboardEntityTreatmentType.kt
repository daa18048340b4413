/*
 * Provides one cached GraphQL interface descriptor that extends four other interface descriptors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotBaseBillboardEntityTreatmentType {
    
    companion object {
        
        /**
         * Built once at companion initialization, invoking each parent interface's type() then, so
         * those descriptors load first.
         */
        private val type = InterfaceType.Builder("PinotBaseBillboardEntityTreatment").interfaces(listOf(
            PinotImagePoweredEntityTreatmentType.type(),
            PinotButtonContainerType.type(),
            PinotHeroEntityTreatmentType.type(),
            PinotEntityTreatmentType.type())).build()

        /**
         * Returns the generated GraphQL type corresponding to this class
         */
        fun type(): InterfaceType = type
    }
}
