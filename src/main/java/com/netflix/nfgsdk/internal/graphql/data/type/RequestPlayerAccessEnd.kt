/*
 * Builds one Apollo ObjectType implementing the single interface type from resetState's companion;
 * getMetric and the public type field share that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RequestPlayerAccessEnd {
    companion object diff {
        val type: ObjectType = ObjectType.Builder("PinotProfileSectionTreatment")
            .interfaces(listOf(resetState.getMetric.putMetric()))
            .build()

        fun getMetric(): ObjectType = type
    }
}
