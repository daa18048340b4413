/*
 * Defines a schema union with three member object types, so a value of this union resolves to
 * exactly one of them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class VolleyLogMarkerLog {
  companion object {
    val type: UnionType = UnionType("NGPFriendship_RejectInvitationOutcome",
        com.netflix.nfgsdk.internal.graphql.data.type.TotalDuration.type,com.netflix.nfgsdk.internal.graphql.data.type.ServerError.type,com.netflix.nfgsdk.internal.graphql.data.type.VolleyLog.type)
  }
}
