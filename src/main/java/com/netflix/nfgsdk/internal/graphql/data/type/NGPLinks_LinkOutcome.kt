package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `NGPLinks_LinkOutcome`; callers reach it as NGPLinks_LinkOutcome.type.
 */
class NGPLinks_LinkOutcome {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("NGPLinks_LinkOutcome").build()
  }
}
