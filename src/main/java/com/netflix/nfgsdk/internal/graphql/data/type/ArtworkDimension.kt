/*
 * Input holder of optional width, height, variance and strategy values; all six default to Absent,
 * so ArtworkDimension(width = Optional.present(300)) sets width and leaves the other five unset.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class ArtworkDimension(
        val width: Optional<Int?> = Absent,
        val height: Optional<Int?> = Absent,
        val matchStrategy: Optional<ExecutorDeliveryResponseDeliveryRunnable?> = Absent,
        val widthVariance: Optional<Int?> = Absent,
        val heightVariance: Optional<Int?> = Absent,
        val scaleStrategy: Optional<PlayerIdentityResult?> = Absent
)
