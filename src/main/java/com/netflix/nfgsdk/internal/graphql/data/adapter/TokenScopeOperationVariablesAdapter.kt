/*
 * Writes the token-scope variable as one key and value into a JSON object the caller has already
 * opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.TokenScopeOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.TokenScopeAdapter

object TokenScopeOperationVariablesAdapter {
  public fun writeTokenScope(
    writer: JsonWriter,
    `value`: TokenScopeOperation,
    adapters: CustomScalarAdapters,
  ) {
    writer.name("tokenScope")
    // No nullable wrapper is applied, so the value is passed to TokenScopeAdapter as it is.
    TokenScopeAdapter.toJson(writer, adapters, value.tokenScope)
  }
}
