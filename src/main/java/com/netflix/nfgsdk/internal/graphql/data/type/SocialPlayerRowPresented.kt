/*
 * Builds one Apollo ObjectType named PinotKidsFavoritesSectionTreatment with one interface from
 * resetState.getMetric.putMetric(); the type property and type() return that one instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialPlayerRowPresented {
    companion object {
        val type: ObjectType get() = objectType
        private val objectType = ObjectType.Builder(name = "PinotKidsFavoritesSectionTreatment")
                .interfaces(listOf(resetState.getMetric.putMetric()))
                .build()

        fun type(): ObjectType {
            return objectType
        }
    }
}
