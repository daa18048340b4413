/*
 * Describes the Apollo object type NGPPlayerPrivacy_Setting, which declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class HttpStack {
    companion object {
        private val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_Setting").build()

        public fun type() = type
    }
}
