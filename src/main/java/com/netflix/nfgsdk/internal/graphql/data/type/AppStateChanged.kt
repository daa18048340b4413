/*
 * Holds the compiled GraphQL object type PinotNavigateToAppStoreSheetAction, which implements two
 * interfaces, and exposes it through the nested diff accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AppStateChanged {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotNavigateToAppStoreSheetAction").interfaces(listOf(
        existExclusiveSession.type, RegisterForPushNotifications.type)).build()
  }
  object diff {
    fun getMetric(): ObjectType = type
  }
}
