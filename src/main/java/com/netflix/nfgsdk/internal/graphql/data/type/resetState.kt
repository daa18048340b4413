/*
 * Holds the interface type descriptor PinotBaseSectionTreatment, built once and shared by every
 * accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class resetState {
  companion object getMetric {
    fun type(): InterfaceType = type
    /**
     * Renamed so it does not clash with the property getter.
     */
    @JvmName("getTypeFn") fun getType(): InterfaceType = type
    val type: InterfaceType = InterfaceType.Builder("PinotBaseSectionTreatment").build()

    fun putMetric(): InterfaceType = type
  }
}
