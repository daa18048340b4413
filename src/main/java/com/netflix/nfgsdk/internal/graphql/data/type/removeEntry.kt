package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Client specific configuration for Firebase Cloud Messaging (FCM)
 */
class removeEntry {
  companion object putMetric {
    /**
     * Built once when the companion loads; putMetric always returns this instance.
     */
    private val type: ObjectType = ObjectType.Builder("NGPMessaging_FirebaseClientInfo").build()

    fun putMetric(): ObjectType = type
  }
}
