/*
 * Holds two compiled GraphQL schema descriptors: the size argument definition and the ProfileIcon
 * object type, which implements the interface held by Logger.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class AppStateType {
  companion object {
    val size = CompiledArgumentDefinition.Builder("size").build()

    val profileIcon: ObjectType = ObjectType.Builder("ProfileIcon").interfaces(listOf(Logger.type)).build()
  }
}
