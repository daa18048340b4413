package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `ResponseType`; callers reach it as ResponseType.Authorization.type.
 */
class ResponseType {
  companion object {
    internal val descriptor: ObjectType = ObjectType.Builder("ResponseType").build()
  }

  /** The answer that carries an authorization code. */
  object Authorization {
    val type: ObjectType get() = NgpVendPlayerAuthorizationCodeSuccessType.type()
  }
}
