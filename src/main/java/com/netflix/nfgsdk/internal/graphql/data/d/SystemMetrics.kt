/*
 * Describes a response made of one field, createSSOToken, which has the type
 * NetworkDispatcherFactory.type marked non-null and takes no arguments and no subselections;
 * selections() returns that fixed list.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherFactory

internal object SystemMetrics {
  private val createSSOTokenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createSSOToken",
      type = NetworkDispatcherFactory.type.notNull()
    ).build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = createSSOTokenSelections
}
