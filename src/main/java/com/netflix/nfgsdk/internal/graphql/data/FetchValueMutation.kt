package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.MutationType
import java.security.MessageDigest

/**
 * fetchValue: the value the server keeps for a client (by its id) of the signed-in profile, as
 * MetricFetcher sends and reads it: a success carrying the result's value, or an error with its
 * message. No declared operation takes a client id and answers a value, so the document is written
 * from that model, and its id is the document's SHA-256, as Apollo computes persisted-query ids.
 */
class FetchValueMutation(val clientId: String) :
  OperationWith<FetchValueMutation.Data>(
    OPERATION_ID, OPERATION_NAME, OPERATION_DOCUMENT, MutationType.type, FetchValueMutation.Data::class.java,
  ),
  Mutation<FetchValueMutation.Data> {
  data class Data(@field:ResponseName("fetchValue") val payload: Payload?) : Mutation.Data, InvokableData<Data>

  data class Payload(
    @field:ResponseName("__typename") val typeName: String,
    val success: Success?,
    val error: Error?,
  )

  @ResponseName("FetchValueSuccess")
  data class Success(val result: Result?)

  data class Result(val value: String?)

  @ResponseName("FetchValueError")
  data class Error(val message: String?)

  companion object {
    const val OPERATION_NAME: String = "FetchValue"

    const val OPERATION_DOCUMENT: String =
      "mutation FetchValue(\$clientId: String!) { fetchValue(clientId: \$clientId) { __typename " +
        "... on FetchValueSuccess { result { value } } ... on FetchValueError { message } } }"

    val OPERATION_ID: String = MessageDigest.getInstance("SHA-256").digest(OPERATION_DOCUMENT.toByteArray())
      .joinToString("") { "%02x".format(it) }
  }
}
