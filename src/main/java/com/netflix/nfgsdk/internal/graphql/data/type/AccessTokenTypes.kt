/*
 * Holds the single shared Apollo object-type descriptor for the GraphQL type NGPAccessToken.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAccessTokenTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAccessToken").build()
  }
}
