/*
 * Defines the Apollo descriptor for the GraphQL object type PushDeviceInfoOutput, which declares
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class CloudSaveRequestType {
  companion object {
    val pushDeviceInfoOutput: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("PushDeviceInfoOutput").build()
  }
}
