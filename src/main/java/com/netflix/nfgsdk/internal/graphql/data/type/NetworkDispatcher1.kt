/*
 * Declares the Float scalar, mapped to kotlin.Double, as one shared CustomScalarType; type and
 * scalarType() both return that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class NetworkDispatcher1 {
  companion object FloatScalarHolder {
    /**
     * A getter rather than a stored copy, so it reads the field after it is set even though it is
     * declared first.
     */
    val type: CustomScalarType get() = floatScalarType
    private val floatScalarType: CustomScalarType = CustomScalarType("Float", "kotlin.Double")

    fun scalarType(): CustomScalarType = floatScalarType
  }
}
