/*
 * Provides the Apollo ObjectType for "PinotMultiColumnWithChevronSectionTreatment", which has one
 * interface. It is exposed as the type property, with Java getter typeDescriptor, and through
 * getType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiStartMobile {
  public companion object {
    @get:JvmName("typeDescriptor") val type: ObjectType = ObjectType.Builder("PinotMultiColumnWithChevronSectionTreatment")
        .interfaces(listOf(resetState.getType()))
        .build()

    public fun getType(): ObjectType = type
  }
}
