/*
 * Defines the Apollo descriptor for the GraphQL interface PlaybackEntity, which has no parent
 * interfaces, and returns it from putMetric.getMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class CloudSaveActionType {
  companion object {
    val playbackEntity: com.apollographql.apollo.api.InterfaceType = com.apollographql.apollo.api.InterfaceType.Builder("PlaybackEntity").build()
  }
  object putMetric {
    fun getMetric(): InterfaceType = playbackEntity
  }
}
