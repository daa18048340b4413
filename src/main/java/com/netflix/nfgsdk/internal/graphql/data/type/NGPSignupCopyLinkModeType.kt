/*
 * Declares the GraphQL object type NGPSignupCopyLinkMode with no implemented interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPSignupCopyLinkModeType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPSignupCopyLinkMode").build()

  }
}
