/*
 * Provides one shared InterfaceType descriptor for PinotBaseSection, which declares no parent
 * interfaces and is built once.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class BaseSectionType {
    companion object Accessor {
        private val interfaceType: InterfaceType = InterfaceType.Builder("PinotBaseSection")
            .build()

        fun type(): InterfaceType = interfaceType
    }
}
