/*
 * Provides the Apollo ObjectType for "PinotCreatorHomeSectionTreatment", which implements one
 * interface, through both the public type property and getType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiBase {
  public companion object {
    /**
     * JvmName renames the property getter to typeDescriptor, so it does not clash on the JVM with
     * the getType function below.
     */
    @get:JvmName("typeDescriptor") val type: ObjectType = ObjectType.Builder("PinotCreatorHomeSectionTreatment")
        .interfaces(listOf(resetState.getType()))
        .build()

    public fun getType(): ObjectType = type
  }
}
