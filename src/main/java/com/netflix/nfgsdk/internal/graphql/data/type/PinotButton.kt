/*
 * Defines the PinotButton UnionType of eleven members, built once at initialization and exposed by
 * the public type property, type() and Accessor.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

object PinotButton {
    val type: UnionType

    init {
        // Members are passed as varargs after the union name; all eleven calls run once, here, in
        // listed order.
        type = UnionType("PinotButton", GetDeepLinkContextStart.getMetric.diff(), logPriorityEvent.getMetric.putMetric(), SavePlayerHandleEnd.diff.set(), PlayerAccessCheckError.CompositeMetrics.CompositeMetrics(), PlayerAccessCheckEnd.putMetric.getMetric(), ActionWithStructuredTracked.putMetric.diff(), SocialGetPresenceStart.putMetric.set(), Selected.diff.diff(), readFieldAsS.getMetric.CompositeMetrics(), SummarizeSocialDB.getMetric.diff(), readCoreStats.set.putMetric())
    }

    fun type() = this.type

    object Accessor {
        fun type(): UnionType = PinotButton.type()
    }
}
