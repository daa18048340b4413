/*
 * Describes the Apollo object type PinotPlayGameBillboardEntityTreatment, which implements three
 * interfaces also used by PinotEmphasizedDestinationEntityTreatment, but not PushTokenRequested's.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GuestModeSetupEnd {
    companion object {
        private val type: ObjectType = ObjectType.Builder("PinotPlayGameBillboardEntityTreatment")
                .interfaces(listOf(
                        reportOnStartSession.getMetric.getMetric(),
                        alertSender.CompositeMetrics.putMetric(),
                        SelectProfileCommand.set.getMetric()
                )).build()

        public fun type() = type
    }
    /**
     * Other declarations reach the private companion value by the call set.diff(), which returns
     * the same instance as type().
     */
    object set {
      fun diff(): ObjectType = type
    }
}
