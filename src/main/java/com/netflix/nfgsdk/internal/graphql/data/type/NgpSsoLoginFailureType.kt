/*
 * Holds the Apollo schema descriptor for the GraphQL object type named NGPSSOLoginFailure.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpSsoLoginFailureType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSSOLoginFailure").build()
  }
}
