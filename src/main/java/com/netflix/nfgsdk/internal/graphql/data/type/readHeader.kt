/*
 * Keeps one GraphQL object type descriptor for a notifications configuration. It is created once
 * with the companion and then handed out unchanged.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Object type `NGPMessaging_NotificationsConfiguration`.
 */
class readHeader {
  companion object CompositeMetrics {
    private val type: ObjectType = ObjectType.Builder("NGPMessaging_NotificationsConfiguration").build()

    fun diff(): ObjectType = type
  }
}
