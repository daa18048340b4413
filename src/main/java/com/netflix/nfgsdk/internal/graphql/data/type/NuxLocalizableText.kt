package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NuxLocalizableText`; callers reach it as NuxLocalizableText.type().
 */
class NuxLocalizableText {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("NuxLocalizableText").build()
    fun type(): ObjectType = descriptor
  }
}
