/*
 * Exposes an Apollo union type with two member types, taken from ControllerCharacteristics.type()
 * and UpiConfigurationOutcomeMember.type(), through type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class ParentalGateResult() {
  companion object {
    private val unionType = UnionType("UPIConfigurationOutcome",
        ControllerCharacteristics.type(), UpiConfigurationOutcomeMember.type())

    fun type(): UnionType = unionType
  }
}
