/*
 * Maps the GraphQL scalar named Int to the Kotlin class kotlin.Int through one shared descriptor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class IntTypes {
  companion object {
    val type: CustomScalarType = CustomScalarType(name = "Int", className = "kotlin.Int")
  }
}
