/*
 * Defines the PinotUnifiedEntityAction InterfaceType once, with no parent interfaces;
 * interfaceType() and getMetric.diff() both return that shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class OpenView {
  companion object UnifiedEntityActionHolder {
    private val unifiedEntityActionType: InterfaceType =
        InterfaceType.Builder("PinotUnifiedEntityAction").build()

    fun interfaceType(): InterfaceType = unifiedEntityActionType
  }
  object getMetric {
    fun diff(): InterfaceType = unifiedEntityActionType
  }
}
