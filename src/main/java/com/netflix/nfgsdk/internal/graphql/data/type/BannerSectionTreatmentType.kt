/*
 * Keeps one ObjectType for PinotBannerSectionTreatment, built once with the interface
 * SectionTreatmentType supplies, and returns that same instance from type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BannerSectionTreatmentType {
    companion object Accessor {
        private val objectType: ObjectType = ObjectType.Builder("PinotBannerSectionTreatment")
            .interfaces(listOf(SectionTreatmentType.Accessor.type()))
            .build()

        fun type(): ObjectType = objectType
    }
}
