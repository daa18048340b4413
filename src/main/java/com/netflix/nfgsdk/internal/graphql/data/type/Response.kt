/*
 * Defines an Apollo UnionType with five member types, two from ResponseListener and
 * ResponseErrorListener and the rest from ServerError, onResponse and apply; getMetric returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class Response {
    companion object CompositeMetrics {
        private val type: UnionType = UnionType("NGPFriendship_AcceptInvitationOutcome", ResponseListener.diff.CompositeMetrics(), ServerError.set.getMetric(), onResponse.putMetric.putMetric(), ResponseErrorListener.putMetric.diff(), apply.diff.set())

        fun getMetric(): UnionType = type
    }
}
