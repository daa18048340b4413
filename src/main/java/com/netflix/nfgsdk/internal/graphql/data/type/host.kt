/*
 * Builds the ObjectType NGPFriendship_SentInvitation once, on first use. Its one interface comes
 * from toByteArray's companion, and diff() returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class host {
  public companion object putMetric {
    private val type: ObjectType =
        ObjectType.Builder("NGPFriendship_SentInvitation").interfaces(listOf(toByteArray.CompositeMetrics.getMetric())).build()

    /**
     * The type for this object
     */
    public fun diff(): ObjectType = type
  }
}
