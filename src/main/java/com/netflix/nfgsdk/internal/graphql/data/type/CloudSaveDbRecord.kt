/*
 * Defines the Apollo descriptor for the GraphQL object type PublicIdentity, which declares no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class CloudSaveDbRecord {
  companion object {
    val publicIdentity: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("PublicIdentity").build()
  }
}
