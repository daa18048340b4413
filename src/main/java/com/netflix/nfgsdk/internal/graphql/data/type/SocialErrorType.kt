package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `SocialErrorType`; callers reach it as SocialErrorType.Accessor.type().
 */
class SocialErrorType {
  companion object {
    internal val descriptor: InterfaceType = InterfaceType.Builder("SocialErrorType").build()
  }

  object Accessor {
    fun type(): InterfaceType = descriptor
  }
}
