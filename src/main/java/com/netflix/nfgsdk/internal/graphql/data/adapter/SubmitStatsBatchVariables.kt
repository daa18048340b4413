package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.SubmitStatsBatchMutation

/**
 * For SubmitStatsBatchMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object SubmitStatsBatchVariables {
  fun serialize(writer: JsonWriter, value: SubmitStatsBatchMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
