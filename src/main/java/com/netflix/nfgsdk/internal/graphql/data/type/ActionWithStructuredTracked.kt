/*
 * Provides an Apollo ObjectType for "PinotTextWithChevronButton" with no interfaces, built once
 * and shared by getType and putMetric.diff.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ActionWithStructuredTracked {
  public companion object {
    private val type: ObjectType = ObjectType.Builder("PinotTextWithChevronButton").build()

    public fun getType(): ObjectType = type
  }
  object putMetric {
    fun diff(): ObjectType = type
  }
}
