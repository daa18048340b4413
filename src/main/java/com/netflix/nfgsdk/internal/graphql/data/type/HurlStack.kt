/*
 * Describes the Apollo object type NGPPlayerPrivacy_Settings, which declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class HurlStack {
    companion object {
        private val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_Settings").build()

        public fun type() = type
    }
}
