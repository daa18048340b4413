/*
 * Declares the NGPCheckAccessOutcome union with two members, NGPCheckAccess_Success and
 * NGPCheckAccess_AccessDenied, taken from their descriptors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPCheckAccessOutcome {
  companion object {
    val type: UnionType = UnionType(
        "NGPCheckAccessOutcome",
        NGPCheckAccess_Success.type,
        NGPCheckAccess_AccessDenied.type
    )
  }
}
