/*
 * Builds the object type ab67034_PinotVerticalClipGridSectionTreatment, which implements the
 * section-treatment interface held by resetState.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 *
 * The vertical clip grid section treatment.
 */
public class rewind {
  public companion object putMetric {
    /**
     * Reading resetState's companion here initializes that interface descriptor first.
     */
    val type: ObjectType = ObjectType.Builder("ab67034_PinotVerticalClipGridSectionTreatment")
        .interfaces(listOf(resetState.getMetric.putMetric()))
        .build()

    public fun set(): ObjectType = type
  }
}
