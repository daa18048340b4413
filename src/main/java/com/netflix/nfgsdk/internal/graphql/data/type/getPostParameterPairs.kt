/*
 * Builds the Apollo ObjectType for NGPPlayerPrivacy_Block once and returns that instance on each
 * call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class getPostParameterPairs {
  public companion object putMetric {
    private val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_Block").build()

    public fun diff(): ObjectType = type
  }
}
