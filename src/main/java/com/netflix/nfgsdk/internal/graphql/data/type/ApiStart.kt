/*
 * Provides the Apollo ObjectType for "PinotDefaultGamesSdkHomePage", which has two interfaces and
 * is built once; getType and getMetric.getMetric return it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiStart {
  public companion object {
    private val type: ObjectType = ObjectType.Builder("PinotDefaultGamesSdkHomePage")
        .interfaces(listOf(Logger.getType(), StatEventStarted.getType()))
        .build()

    public fun getType(): ObjectType = type
  }
  object getMetric {
    fun getMetric(): ObjectType = type
  }
}
