/*
 * Declares the Apollo descriptor for the object type NGPLinks_PayloadSizeLimitExceededError, which
 * implements the single interface returned by the listed call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLinks_PayloadSizeLimitExceededError {
  companion object  {
    val type: ObjectType = ObjectType.Builder("NGPLinks_PayloadSizeLimitExceededError")
        .interfaces(listOf(cancelAll.getMetric.CompositeMetrics()))
        .build()
  }
}
