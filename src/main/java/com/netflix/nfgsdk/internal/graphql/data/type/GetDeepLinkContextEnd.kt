/*
 * Declares the Apollo interface type PinotPageTrackingInfo with no parent interfaces and shares it
 * through type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class GetDeepLinkContextEnd {
    companion object {
        private val type: InterfaceType = InterfaceType.Builder("PinotPageTrackingInfo").build()

        public fun type() = type
    }
}
