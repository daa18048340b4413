package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AccountUpgrade`; callers reach it as AccountUpgrade.type.
 */
class AccountUpgrade {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccountUpgrade").build()
  }
}
