/*
 * Provides the Apollo ObjectType for "PinotTextCardEntityTreatment", which declares two interfaces
 * and is built once; getType and CompositeMetrics.putMetric return that same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ActionTracked {
  public companion object {
    private val type: ObjectType = ObjectType.Builder("PinotTextCardEntityTreatment")
        .interfaces(listOf(reportOnStartSession.getType(),
        SelectProfileCommand.getType()))
        .build()

    public fun getType(): ObjectType = type
  }
  object CompositeMetrics {
    fun putMetric(): ObjectType = type
  }
}
