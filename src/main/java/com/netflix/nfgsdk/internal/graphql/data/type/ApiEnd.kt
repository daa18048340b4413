/*
 * Provides the Apollo ObjectType for "PinotCreatorHomeEntityTreatment", which declares three
 * interfaces. It is built once at companion initialization and returned by getType and
 * getMetric.diff.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiEnd {
  public companion object {
    private val type: ObjectType = ObjectType.Builder("PinotCreatorHomeEntityTreatment")
        .interfaces(listOf(Logger.getType(), reportOnStartSession.getType(),
        SelectProfileCommand.getType()))
        .build()

    public fun getType(): ObjectType = type
  }
  object getMetric {
    fun diff(): ObjectType = type
  }
}
