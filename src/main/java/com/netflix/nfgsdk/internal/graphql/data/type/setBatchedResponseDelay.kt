/*
 * Builds the union type NGPPlayer_AcknowledgeEnforcementOutcome, whose two members come from the
 * getImageListener and addBodyIfExists descriptors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Represents Possible values for acknowledge enforcement outcome response body.
 */
public class setBatchedResponseDelay {
  public companion object CompositeMetrics {
    /**
     * Both member descriptors are read when this companion initializes.
     */
    private val type: UnionType = UnionType("NGPPlayer_AcknowledgeEnforcementOutcome",
        getImageListener.putMetric.CompositeMetrics(), addBodyIfExists.set.getMetric())

    public fun putMetric(): UnionType = type
  }
}
