/*
 * Provides the Apollo ObjectType for "PinotDoubleWideBoxshotEntityTreatment", which declares two
 * interfaces; getType and set.putMetric return the one descriptor built at companion
 * initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiRequestCached {
  public companion object {
    private val type: ObjectType = ObjectType.Builder("PinotDoubleWideBoxshotEntityTreatment")
        .interfaces(listOf(reportOnStartSession.getType(),
        SelectProfileCommand.getType()))
        .build()

    public fun getType(): ObjectType = type
  }
  object set {
    fun putMetric(): ObjectType = type
  }
}
