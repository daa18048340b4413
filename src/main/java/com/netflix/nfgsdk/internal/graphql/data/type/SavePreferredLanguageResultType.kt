package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SavePreferredLanguageResultType`; callers reach it as SavePreferredLanguageResultType.type.
 */
class SavePreferredLanguageResultType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SavePreferredLanguageResultType").build()
  }
}
