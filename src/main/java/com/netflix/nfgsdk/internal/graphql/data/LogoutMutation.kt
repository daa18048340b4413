package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.MutationType
import java.security.MessageDigest

/**
 * ngpLogout (as in the Logout selections), as NgpRequests sends and reads it. No declared
 * operation carries this mutation, so its id is the document's SHA-256, as Apollo computes
 * persisted-query ids. The success variant's own field is a hidden string in the selections, so
 * the document leaves it out and a success reads with no message.
 */
class LogoutMutation : OperationWith<LogoutMutation.Data>(
  OPERATION_ID, OPERATION_NAME, OPERATION_DOCUMENT, MutationType.type, LogoutMutation.Data::class.java,
), Mutation<LogoutMutation.Data> {
  data class Data(@field:ResponseName("ngpLogout") val logout: Logout?) : Mutation.Data, InvokableData<Data>

  data class Logout(val __typename: String, val onLogoutSuccess: OnLogoutSuccess?, val onLogoutFailure: OnLogoutFailure?)

  @ResponseName("NGPLogoutSuccess")
  data class OnLogoutSuccess(val message: String?)

  @ResponseName("NGPLogoutFailure")
  data class OnLogoutFailure(@field:ResponseName("reason") val message: String?)

  companion object {
    const val OPERATION_NAME: String = "NgpLogout"

    const val OPERATION_DOCUMENT: String =
      "mutation NgpLogout { ngpLogout { __typename ... on NGPLogoutFailure { reason } } }"

    val OPERATION_ID: String = MessageDigest.getInstance("SHA-256").digest(OPERATION_DOCUMENT.toByteArray())
      .joinToString("") { "%02x".format(it) }
  }
}
