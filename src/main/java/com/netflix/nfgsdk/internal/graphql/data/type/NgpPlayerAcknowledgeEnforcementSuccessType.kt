/*
 * Defines the GraphQL object type NGPPlayer_AcknowledgeEnforcementSuccess once, with no
 * interfaces, as a companion value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpPlayerAcknowledgeEnforcementSuccessType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayer_AcknowledgeEnforcementSuccess").build()
  }
}
