package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NgpActiveEnforcementFactory`; callers reach it as NgpActiveEnforcementFactory.type.
 */
class NgpActiveEnforcementFactory {
  companion object {
    val type: ObjectType = ObjectType.Builder("NgpActiveEnforcementFactory").build()
  }
}
