package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPSignupRequired`; callers reach it as NGPSignupRequired.type.
 */
class NGPSignupRequired {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSignupRequired").build()
  }
}
