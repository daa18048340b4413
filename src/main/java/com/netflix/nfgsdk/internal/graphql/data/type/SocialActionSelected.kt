/*
 * Builds one Apollo ObjectType named PinotExtraSmallSectionTreatment with a single interface taken
 * from resetState.getMetric.putMetric(); the type property and type() share that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialActionSelected {
    companion object {
        val type: ObjectType get() = objectType
        private val objectType = ObjectType.Builder(name = "PinotExtraSmallSectionTreatment")
                .interfaces(listOf(resetState.getMetric.putMetric()))
                .build()

        fun type(): ObjectType {
            return objectType
        }
    }
}
