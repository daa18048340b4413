/*
 * Sends GrowthPlayerSupportUrl with a HelpUrlInput, using a fixed id and the declared mutation's
 * document, and reads the returned support URL into Data.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.HelpUrlInput
import com.netflix.nfgsdk.internal.graphql.`data`.type.MutationType

/** GrowthPlayerSupportUrl (declared as GrowthPlayerSupportUrlMutation), as MenuSettingsRepository sends and reads it. */
class HelpUrlMutation(val input: HelpUrlInput) : OperationWith<HelpUrlMutation.Data>(
  "f6b3a04b-d389-493a-aa77-02a988756e32", "GrowthPlayerSupportUrl", GrowthPlayerSupportUrlMutation.OPERATION_DOCUMENT,
  MutationType.type, HelpUrlMutation.Data::class.java,
), Mutation<HelpUrlMutation.Data> {
  data class Data(@field:ResponseName("growthPlayerSupportUrl") val helpUrl: HelpUrl?) : Mutation.Data

  /**
   * url is typed Any?, so callers convert it to a string or URI themselves.
   */
  data class HelpUrl(val url: Any?)
}
