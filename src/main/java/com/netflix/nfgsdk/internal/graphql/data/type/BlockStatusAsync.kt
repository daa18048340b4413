/*
 * Holds the compiled GraphQL object type PromoVideo, built without any interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BlockStatusAsync {
  companion object {
    val type = ObjectType.Builder("PromoVideo").build()
  }
}
