/*
 * One interface-free Apollo ObjectType, built when the companion initializes, reachable through
 * diff or the public type field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RequestMethod {
    companion object set {
        val type: ObjectType = ObjectType.Builder("NGPAndroidSdkConfig").build()

        fun diff(): ObjectType = type
    }
}
