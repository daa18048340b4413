/*
 * Holds the interface type descriptor PinotBaseEntityTreatment, built once in the companion and
 * returned by every accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class reportOnStartSession {
  companion object getMetric {
    fun type(): InterfaceType = type
    /**
     * JvmName avoids a JVM clash with the getter generated for the property type.
     */
    @JvmName("getTypeFn") fun getType(): InterfaceType = type
    val type: InterfaceType = InterfaceType.Builder("PinotBaseEntityTreatment").build()

    fun getMetric(): InterfaceType = type
  }
}
