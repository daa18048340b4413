package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPStat_SubmitStatValueAsIntOutcome`; callers reach it as NGPStat_SubmitStatValueAsIntOutcome.type.
 */
class NGPStat_SubmitStatValueAsIntOutcome {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPStat_SubmitStatValueAsIntOutcome").build()
  }
}
