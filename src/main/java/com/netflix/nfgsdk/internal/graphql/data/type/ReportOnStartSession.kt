package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `ReportOnStartSession`; callers reach it as ReportOnStartSession.type.
 */
class ReportOnStartSession {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ReportOnStartSession").build()
  }
}
