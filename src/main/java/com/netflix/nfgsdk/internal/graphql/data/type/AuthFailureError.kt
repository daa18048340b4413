/*
 * Holds the compiled GraphQL object type AlertDialog, declared with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AuthFailureError {
  companion object {
    val type: ObjectType = ObjectType.Builder("AlertDialog").build()
  }
}
