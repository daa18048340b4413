package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.MutationType
import com.netflix.nfgsdk.internal.graphql.`data`.type.PlayerIdentityServiceStatus
import com.netflix.nfgsdk.internal.graphql.`data`.type.adapter.PlayerIdentityServiceStatusAdapter
import java.security.MessageDigest

/**
 * ReportPlayer: submitGameModerationRequest aliased reportPlayer (as in the ReportPlayer
 * selections), as the social report-player request sends and reads it. No declared operation
 * carries this mutation, so its id is the document's SHA-256, as Apollo computes persisted-query
 * ids. The input [status] is the SubmitGameModerationInput, written by its own adapter.
 */
class CpuFrequencyMetricsCollector(
  @field:ResponseName("input") val status: PlayerIdentityServiceStatus,
) : OperationWith<CpuFrequencyMetricsCollector.Data>(
  OPERATION_ID, OPERATION_NAME, OPERATION_DOCUMENT, MutationType.type, CpuFrequencyMetricsCollector.Data::class.java,
), Mutation<CpuFrequencyMetricsCollector.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    PlayerIdentityServiceStatusAdapter.obj().toJson(writer, customScalarAdapters, status)
  }

  data class Data(@field:ResponseName("reportPlayer") val updatePlayerIdentity: UpdatePlayerIdentity?) : Mutation.Data

  /** The moderation result; [result] holds isSuccess, null unless it is a GameModerationResponse. */
  data class UpdatePlayerIdentity(val __typename: String, val result: Result)

  data class Result(@field:ResponseName("isSuccess") val success: Boolean?)

  companion object {
    const val OPERATION_NAME: String = "ReportPlayer"

    const val OPERATION_DOCUMENT: String =
      "mutation ReportPlayer(\$input: SubmitGameModerationInput!) { reportPlayer: submitGameModerationRequest(input: \$input) { __typename ... on GameModerationResponse { isSuccess } } }"

    val OPERATION_ID: String = MessageDigest.getInstance("SHA-256").digest(OPERATION_DOCUMENT.toByteArray())
      .joinToString("") { "%02x".format(it) }
  }
}
