/*
 * Exposes the shared Apollo ObjectType descriptor for the GraphQL error object
 * NGPPlayerPrivacy_SelfPlayerBlockError, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerPrivacy_SelfPlayerBlockErrorTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_SelfPlayerBlockError").build()
  }
}
