/*
 * Fragment data holding an optional Entities value, which pairs a typename string with an
 * EntityConnection.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * [EntitiesFragment] holds the entities of a carousel section.
 */
internal data class EntitiesFragment(val entities: Entities?) : Fragment.Data {

    /**
     * Prints the label PinotCarouselSection rather than this class's name.
     */
    override fun toString(): String = "PinotCarouselSection(entities=$entities)"

    data class Entities(val typename: String, val connection: EntityConnection) {

        override fun toString(): String = "Entities(__typename=$typename, pinotEntityConnection=$connection)"

        companion object {
            const val FIELD_COUNT = 8
        }
    }
}
