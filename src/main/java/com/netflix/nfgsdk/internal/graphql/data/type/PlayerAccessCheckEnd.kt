/*
 * Exposes one Apollo object type with no interfaces, built once and shared by type() and
 * putMetric.getMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerAccessCheckEnd() {
  companion object {
    private val objectType = ObjectType.Builder("PinotPrePostPlayCountdownWithProgressBarButton").build()

    fun type(): ObjectType = objectType
  }
  object putMetric {
    fun getMetric(): ObjectType = objectType
  }
}
