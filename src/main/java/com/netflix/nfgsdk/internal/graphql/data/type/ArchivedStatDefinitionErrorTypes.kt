/*
 * Exposes the shared Apollo ObjectType descriptor for the GraphQL error object
 * NGPStat_ArchivedStatDefinitionError, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPStat_ArchivedStatDefinitionErrorTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPStat_ArchivedStatDefinitionError").build()
  }
}
