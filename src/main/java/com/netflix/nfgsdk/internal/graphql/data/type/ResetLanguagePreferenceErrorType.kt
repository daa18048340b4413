package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ResetLanguagePreferenceErrorType`; callers reach it as ResetLanguagePreferenceErrorType.type().
 */
class ResetLanguagePreferenceErrorType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("ResetLanguagePreferenceErrorType").build()
    fun type(): ObjectType = descriptor
  }
}
