package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SandboxAttrs`; callers reach it as SandboxAttrs.type.
 */
class SandboxAttrs {
  companion object {
    val type: ObjectType = ObjectType.Builder("SandboxAttrs").build()
  }
}
