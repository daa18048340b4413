/*
 * Declares the GraphQL object type NGPSignupMembershipActiveMode once in a companion, without
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpSignupMembershipActiveModeType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSignupMembershipActiveMode").build()
  }
}
