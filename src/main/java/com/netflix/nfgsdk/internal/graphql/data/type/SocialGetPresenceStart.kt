/*
 * Builds one Apollo ObjectType named PinotHawkinsButton when the companion loads; type() and
 * putMetric.set() both return it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SocialGetPresenceStart {
    companion object {
        private val objectType = ObjectType.Builder(name = "PinotHawkinsButton").build()

        fun type(): ObjectType {
            return objectType
        }
    }
    object putMetric {
      fun set(): ObjectType = objectType
    }
}
