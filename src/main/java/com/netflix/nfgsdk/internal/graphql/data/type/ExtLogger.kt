/*
 * Defines the NGPVendPlayerAuthorizationCodeError object type with no interfaces, and
 * CompositeMetrics.putMetric() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ExtLogger {
  companion object {
    val errorType: ObjectType = ObjectType.Builder("NGPVendPlayerAuthorizationCodeError").build()
  }
  object CompositeMetrics {
    fun putMetric(): ObjectType = errorType
  }
}
