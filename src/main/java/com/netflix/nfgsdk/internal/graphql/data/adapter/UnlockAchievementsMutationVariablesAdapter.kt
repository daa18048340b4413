package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.`data`.UnlockAchievementsMutation

/**
 * For UnlockAchievementsMutation.
 * Variables writer: writes the operation's constructor properties as its variables.
 */
object UnlockAchievementsMutationVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: UnlockAchievementsMutation, customScalarAdapters: CustomScalarAdapters) {
    OperationVariables.write(writer, value, customScalarAdapters)
  }
}
