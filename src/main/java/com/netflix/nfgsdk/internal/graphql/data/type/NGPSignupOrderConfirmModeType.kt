/*
 * Gives Apollo a name-only ObjectType for NGPSignupOrderConfirmMode, declaring no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPSignupOrderConfirmModeType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPSignupOrderConfirmMode").build()

  }
}
