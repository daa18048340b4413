/*
 * Describes the NGPLimitsResult schema union, which has two members: LimitsType and
 * LimitsErrorType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLimitsResult {
  companion object {
    private val type: UnionType =
        UnionType(name = "NGPLimitsResult", LimitsType.type(),
            LimitsErrorType.type())

    fun type(): UnionType = type
  }
}
