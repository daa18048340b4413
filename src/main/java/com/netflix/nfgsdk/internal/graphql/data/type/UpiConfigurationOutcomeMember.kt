package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `UpiConfigurationOutcomeMember`; callers reach it as UpiConfigurationOutcomeMember.type().
 */
class UpiConfigurationOutcomeMember {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("UpiConfigurationOutcomeMember").build()
    fun type(): ObjectType = descriptor
  }
}
