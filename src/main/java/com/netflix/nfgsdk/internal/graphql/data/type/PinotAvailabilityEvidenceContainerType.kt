/*
 * Declares the GraphQL interface PinotAvailabilityEvidenceContainer, built from its name alone
 * with no further interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class PinotAvailabilityEvidenceContainerType {
  public companion object {
    public val type: InterfaceType =
        InterfaceType.Builder("PinotAvailabilityEvidenceContainer").build()
  }
}
