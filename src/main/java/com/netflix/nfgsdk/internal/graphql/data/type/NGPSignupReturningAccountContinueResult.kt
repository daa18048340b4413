package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPSignupReturningAccountContinueResult`; callers reach it as NGPSignupReturningAccountContinueResult.type().
 */
class NGPSignupReturningAccountContinueResult {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NGPSignupReturningAccountContinueResult").build()
    fun type(): ObjectType = descriptor
  }
}
