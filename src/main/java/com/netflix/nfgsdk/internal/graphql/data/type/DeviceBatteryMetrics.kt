/*
 * Declares the schema object "Account" as an Apollo ObjectType that implements a single interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class DeviceBatteryMetrics {
  companion object {
    val type: ObjectType = ObjectType.Builder("Account").interfaces(listOf(
        Logger.CompositeMetrics.getMetric()
    )).build()
  }
}
