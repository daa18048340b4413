/*
 * Input holder whose base field defaults to Absent, leaving it unset unless given.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Ab67034_PinotCapabilitiesArtworkButtonInput(
        val base: Optional<getErrorReporter?> = Absent
)
