/*
 * Holds the Apollo InterfaceType descriptor for IrmaEntityTreatment, built from its name alone
 * with no further interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * GraphQL interface type IrmaEntityTreatment.
 */
class IrmaEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(
        name = "IrmaEntityTreatment"
    ).build()
  }
}
