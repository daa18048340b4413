/*
 * Describes CREX_PinotConversationalCardEntityTreatment as an ObjectType implementing both the
 * entity-treatment and base-entity-treatment interfaces; the descriptor is built on first
 * companion access and then reused.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ConversationalCardEntityTreatmentType {
    companion object Accessor {
        private val objectType: ObjectType = ObjectType.Builder("CREX_PinotConversationalCardEntityTreatment")
            .interfaces(listOf(
                EntityTreatmentType.Accessor.type(),
                BaseEntityTreatmentType.Accessor.type()
            ))
            .build()

        fun type(): ObjectType = objectType
    }
}
