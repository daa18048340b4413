/*
 * Shared Apollo InterfaceType for "PinotUnifiedEntityContainer"; six object types in this package
 * list it among their interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class SelectProfileCommand {
  companion object TypeAccessor {
    /**
     * JvmName avoids a JVM signature clash with the getType() getter generated for the public val
     * type.
     */
    @JvmName("getTypeFn") fun getType(): InterfaceType = type
    val type = InterfaceType.Builder("PinotUnifiedEntityContainer").build()

    fun type(): InterfaceType = type
  }
  object set {
    fun getMetric(): InterfaceType = type
  }
}
