/*
 * Holds a single InterfaceType for NGP_FeatureFlag with no parent interfaces, returned unchanged
 * by every type() call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class FeatureFlagType {
    companion object Accessor {
        private val interfaceType: InterfaceType = InterfaceType.Builder("NGP_FeatureFlag")
            .build()

        fun type(): InterfaceType = interfaceType
    }
}
