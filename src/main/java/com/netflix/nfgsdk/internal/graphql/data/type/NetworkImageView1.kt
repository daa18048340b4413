/*
 * Builds the NGPPublicUserOutcome union from three member object types, calling each holder's
 * objectType() once when the companion first loads; unionType() returns that single instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NetworkImageView1 {
  companion object OutcomeHolder {
    private val ngpPublicUserOutcome: UnionType = UnionType("NGPPublicUserOutcome",
        PublicUserOutcomeMember.objectType(),
        PublicUserOutcomeAltMember.objectType(),
        NetworkImageView11.objectType()
        )

    fun unionType(): UnionType = ngpPublicUserOutcome
  }
}
