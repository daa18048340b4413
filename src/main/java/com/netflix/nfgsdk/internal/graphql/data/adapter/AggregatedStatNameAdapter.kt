/*
 * Writes a single variable, aggregatedStatName, as a name and a string value into a variables
 * object that the caller has already opened and will close.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.AggregatedStatOperation

object AggregatedStatNameAdapter {
  /**
   * Writes the operation's variables.
   */
  @JvmStatic
  fun write(
    writer: JsonWriter,
    `value`: AggregatedStatOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("aggregatedStatName")
    StringAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatName)
  }
}
