/*
 * Describes PinotBannerWithTrailerEntityTreatment as an ObjectType implementing two interfaces,
 * built once when the companion initializes; type() returns that cached instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BannerWithTrailerEntityTreatmentType {
    companion object Accessor {
        private val objectType: ObjectType = ObjectType.Builder("PinotBannerWithTrailerEntityTreatment")
            .interfaces(listOf(
                EntityTreatmentType.Accessor.type(),
                BaseEntityTreatmentType.Accessor.type()
            ))
            .build()

        fun type(): ObjectType = objectType
    }
}
