/*
 * Holds a one-entry compiled selection set asking for a non-null "id" field, typed by
 * NetworkDispatcherNetworkCallback.type, for other selection trees to reuse.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkCallback

object IdField {
  @JvmStatic
  val idSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder(
        "id", NetworkDispatcherNetworkCallback.type.notNull()
      ).build()
    )
}
