/*
 * Builds one Apollo ObjectType named PinotSectionConnection when the companion first loads; the
 * type property and type() both return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SignedOut {
    companion object {
        val type: ObjectType get() = objectType
        private val objectType = ObjectType.Builder(name = "PinotSectionConnection").build()

        fun type(): ObjectType {
            return objectType
        }
    }
}
