package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.AuthType
import com.netflix.nfgsdk.internal.graphql.`data`.type.MutationType
import java.security.MessageDigest

/**
 * createAutoLoginToken (fields as in AutoLoginTokenSelections), as CreateAutoLoginTokenRequest
 * sends and reads it. No declared operation carries this mutation, so its id is the document's
 * SHA-256, as Apollo computes persisted-query ids.
 */
class AutoLoginTokenMutation(@field:ResponseName("tokenScope") val type: AuthType) :
  OperationWith<AutoLoginTokenMutation.Data>(
    OPERATION_ID, OPERATION_NAME, OPERATION_DOCUMENT, MutationType.type, AutoLoginTokenMutation.Data::class.java,
  ),
  Mutation<AutoLoginTokenMutation.Data> {
  data class Data(@field:ResponseName("createAutoLoginToken") val token: String?) : Mutation.Data, InvokableData<Data>

  companion object {
    const val OPERATION_NAME: String = "CreateAutoLoginToken"

    const val OPERATION_DOCUMENT: String =
      "mutation CreateAutoLoginToken(\$tokenScope: AuthType!) { createAutoLoginToken(tokenScope: \$tokenScope) }"

    val OPERATION_ID: String = MessageDigest.getInstance("SHA-256").digest(OPERATION_DOCUMENT.toByteArray())
      .joinToString("") { "%02x".format(it) }
  }
}
