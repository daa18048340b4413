/*
 * Describes a GraphQL union with six possible member types, so a value of this union resolves to
 * exactly one of them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class ProgressiveRequestListener {
  companion object {
    val type: UnionType = UnionType(
            name = "NGPSignupMode",
            FirstSignupMode.type,
            SecondSignupMode.type,
            RequestFuture.type,
            FourthSignupMode.type,
            FifthSignupMode.type,
            SixthSignupMode.type
    )
  }
}
