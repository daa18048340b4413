/*
 * Declares the IrmaContinueWatchingEntityTreatment object type, which implements four interface
 * types, and Accessor.type returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

object ContinueWatchingEntityTreatment {
  /**
   * This list is evaluated while the object initializes, so every call in it runs before type can
   * be read.
   */
  val type: ObjectType = ObjectType.Builder("IrmaContinueWatchingEntityTreatment")
      .interfaces(listOf(
            getUrl.CompositeMetrics.CompositeMetrics(),
            getPostBodyContentType.putMetric.set(),
            Logger.CompositeMetrics.getMetric(),
            reportOnStartSession.getMetric.getMetric()
          ))
      .build()

  object Accessor {
    val type: ObjectType = ContinueWatchingEntityTreatment.type
  }
}
