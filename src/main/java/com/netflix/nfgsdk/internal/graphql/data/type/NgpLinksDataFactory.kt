package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NgpLinksDataFactory`; callers reach it as NgpLinksDataFactory.type.
 */
class NgpLinksDataFactory {
  companion object {
    val type: ObjectType = ObjectType.Builder("NgpLinksDataFactory").build()
  }
}
