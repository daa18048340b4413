/*
 * Declares a plain schema object type that is one member of the union in VolleyLogMarkerLog.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class VolleyLog {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("NGPFriendship_RejectInvitationError").build()
  }
}
