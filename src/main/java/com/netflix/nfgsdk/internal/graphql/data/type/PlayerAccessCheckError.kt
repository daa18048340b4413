/*
 * Exposes one Apollo object type with no interfaces, built once and returned by type() and
 * CompositeMetrics.CompositeMetrics().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerAccessCheckError() {
  companion object {
    private val objectType = ObjectType.Builder("PinotPrePostPlayCountdownButton").build()

    fun type(): ObjectType = objectType
  }
  object CompositeMetrics {
    fun CompositeMetrics(): ObjectType = objectType
  }
}
