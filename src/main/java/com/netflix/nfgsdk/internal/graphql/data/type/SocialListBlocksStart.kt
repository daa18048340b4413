/*
 * Builds one Apollo UnionType named PinotGamesSdkHomePage whose only member type comes from
 * ApiStart.getMetric.getMetric(); type() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class SocialListBlocksStart {
    companion object {
        private val unionType = UnionType("PinotGamesSdkHomePage", ApiStart.getMetric.getMetric())

        fun type(): UnionType {
            return unionType
        }
    }
}
