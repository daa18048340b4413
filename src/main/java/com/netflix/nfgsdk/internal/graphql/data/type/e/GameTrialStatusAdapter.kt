/*
 * Converts NGP_GameTrialStatus between the enum and its JSON string, writing rawValue and reading
 * back through NGP_GameTrialStatus.parse.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.e

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

public object GameTrialStatusAdapter : Adapter<NGP_GameTrialStatus> {
  /**
   * The next token must be a non-null string; otherwise the !! throws before parse runs.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NGP_GameTrialStatus = NGP_GameTrialStatus.parse(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGP_GameTrialStatus
  ) {
    writer.value(value.rawValue)
  }
}
