package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `Account` (the type of the `accountFields` fragment);
 * login results compare their `__typename` with its name.
 */
class Account {
  companion object {
    val type: ObjectType = ObjectType.Builder("Account").build()
  }
}
