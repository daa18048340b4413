/*
 * Declares the String scalar, mapped to kotlin.String, as one shared CustomScalarType; type,
 * scalarType() and set.diff() all return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class NetworkDispatcherFactory {
  companion object StringScalarHolder {
    val type: CustomScalarType get() = stringScalarType
    private val stringScalarType: CustomScalarType = CustomScalarType("String", "kotlin.String")

    fun scalarType(): CustomScalarType = stringScalarType
  }
  object set {
    fun diff(): CustomScalarType = stringScalarType
  }
}
