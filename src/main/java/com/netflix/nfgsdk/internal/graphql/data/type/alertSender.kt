package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `alertSender`; callers reach it as alertSender.CompositeMetrics.putMetric(), alertSender.getType(), alertSender.type, alertSender.type().
 */
class alertSender {
  companion object {
    @get:JvmName("descriptor") val type: InterfaceType = InterfaceType.Builder("alertSender").build()
    fun type(): InterfaceType = type
    fun getType(): InterfaceType = type
  }

  object CompositeMetrics {
    fun putMetric(): InterfaceType = type
  }
}
