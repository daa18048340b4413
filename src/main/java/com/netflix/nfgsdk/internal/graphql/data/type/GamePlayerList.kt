/*
 * Holds the RevokePushConsentResponse object type, with no interfaces, as a companion value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GamePlayerList {
  companion object {
    val revokeResponse: ObjectType = ObjectType.Builder("RevokePushConsentResponse").build()
  }
}
