/*
 * Builds one Apollo ObjectType named SSOTokenRenewed when the companion loads; type() and
 * set.CompositeMetrics() hand out that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SlotStatus {
    companion object {
        private val objectType = ObjectType.Builder(name = "SSOTokenRenewed").build()

        fun type(): ObjectType {
            return objectType
        }
    }
    /**
     * Being nested in the class, this object can read the companion's private objectType.
     */
    object set {
      fun CompositeMetrics(): ObjectType = objectType
    }
}
