/*
 * Holds one ObjectType named "PinotPostPlayStandardTeaserEntityTreatment". It is built once when
 * the companion loads, with three interfaces fetched from other type classes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PlayerAccessGuestTransferError {
  public companion object {
    private val teaserObject: ObjectType = ObjectType.Builder(
        "PinotPostPlayStandardTeaserEntityTreatment").interfaces(listOf(reportOnStartSession.getMetric.getMetric(), alertSender.CompositeMetrics.putMetric(), SelectProfileCommand.set.getMetric())).build()


    public fun teaserType(): ObjectType = teaserObject
  }
  object set {
    /**
     * Returns the companion's instance, so both accessors share one object.
     */
    fun getMetric(): ObjectType = teaserObject
  }
}
