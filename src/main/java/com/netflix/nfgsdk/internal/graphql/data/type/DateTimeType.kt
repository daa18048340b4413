/*
 * Declares the DateTime custom scalar, which maps to kotlin.Any on the Kotlin side.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class DateTimeType {
   companion object Accessors {
      val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
    }

}
