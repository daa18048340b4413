/*
 * Declares the custom scalar JSON, mapped to kotlin.Any, as one CustomScalarType shared through
 * the companion accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Represents JSON values.
 */
public class getPostBody {
  public companion object set {
    private val type: CustomScalarType = CustomScalarType("JSON", "kotlin.Any")

    public fun set(): CustomScalarType = type
  }
}
