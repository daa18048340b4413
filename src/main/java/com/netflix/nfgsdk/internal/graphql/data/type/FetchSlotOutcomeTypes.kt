/*
 * Describes the GraphQL union NGPProgress_FetchSlotOutcome by listing three member object
 * descriptors: one fetch-slot success type and two error types, one for a slot that can't be
 * placed and one for a slot that isn't found.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPProgress_FetchSlotOutcomeTypes {
  companion object {
    val type: UnionType = UnionType("NGPProgress_FetchSlotOutcome",
        NGPProgress_CantPlaceSlotErrorTypes.type,
        NGPProgress_FetchSlotSuccessTypes.type,
        NGPProgress_SlotNotFoundErrorTypes.type)
  }
}
