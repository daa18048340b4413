/*
 * Writes a gameplay session operation's variables as three named JSON fields. Each field is a
 * nullable string, so a null token or session id is written as JSON null rather than being left
 * out.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.GameplaySessionOperation

object GameplaySessionVariablesAdapter {
  @JvmStatic
  fun data(writer: JsonWriter, value: GameplaySessionOperation, params: CustomScalarAdapters) {
    writer.name("ngpToken")
    NullableStringAdapter.toJson(writer, params, value.ngpToken)
    writer.name("gamerAccessToken")
    NullableStringAdapter.toJson(writer, params, value.gamerAccessToken)
    writer.name("gameplaySessionId")
    NullableStringAdapter.toJson(writer, params, value.gameplaySessionId)
  }
}
