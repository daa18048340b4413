package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPPlayerPrivacy_SelfPlayerBlockError`; callers reach it as ConnectionType.type.
 */
class ConnectionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_SelfPlayerBlockError").build()
  }
}
