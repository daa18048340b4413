/*
 * Builds one Apollo ObjectType implementing resetState's interface type; getMetric and the public
 * type field give the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RunTest {
    companion object set {
        val type: ObjectType = ObjectType.Builder("PinotVerticallyOrderedMultiRowSectionTreatment")
            .interfaces(listOf(resetState.getMetric.putMetric()))
            .build()

        fun getMetric(): ObjectType = type
    }
}
