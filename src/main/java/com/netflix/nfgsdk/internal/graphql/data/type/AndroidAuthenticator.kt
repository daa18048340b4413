/*
 * Provides the Apollo ObjectType for "NGPFriendship_SendInvitationSuccess", with no interfaces,
 * through getType only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AndroidAuthenticator {
  public companion object {
    private val type: ObjectType = ObjectType.Builder("NGPFriendship_SendInvitationSuccess").build()

    public fun getType(): ObjectType = type
  }
}
