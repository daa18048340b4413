package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class reportOnStartSession {
  companion object getMetric {
    /**
     * Built once with the companion, so every call returns this same instance.
     */
    private val type: InterfaceType = InterfaceType.Builder("PinotBaseEntityTreatment").build()

    fun getMetric(): InterfaceType = type
  }
}
