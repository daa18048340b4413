/*
 * Writes the gameId and locale of an NgpLoginConfigurationQuery as string variables into a JSON
 * object that the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

object NgpLoginConfigurationVariables {
  @JvmStatic
  fun writeVariables(writer: JsonWriter, query: NgpLoginConfigurationQuery,
      customScalarAdapters: CustomScalarAdapters) {
    writer.name("gameId")
    StringAdapter.toJson(writer, customScalarAdapters, query.gameId)
    writer.name("locale")
    StringAdapter.toJson(writer, customScalarAdapters, query.locale)
  }
}
