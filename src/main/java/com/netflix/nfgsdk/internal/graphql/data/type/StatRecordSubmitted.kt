package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPStat_SubmitStatValueAsIntSuccess`; callers reach it as StatRecordSubmitted.type.
 */
class StatRecordSubmitted {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPStat_SubmitStatValueAsIntSuccess").build()
  }
}
