/*
 * Reads the player authorization-code mutation. OperationAs takes the operation from
 * NgpVendPlayerAuthorizationCodeMutation and parses its response as Data. The payload's __typename
 * says whether authorization, which carries the code, or error, which carries its description, is
 * filled.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/** NgpVendPlayerAuthorizationCode, as AuthorizationCodeFetcher reads it. */
class AuthCodeMutation : OperationAs<AuthCodeMutation.Data>(
  NgpVendPlayerAuthorizationCodeMutation(), AuthCodeMutation.Data::class.java,
), Mutation<AuthCodeMutation.Data> {
  data class Data(
    @field:ResponseName("ngpVendPlayerAuthorizationCode") val payload: Payload,
  ) : Mutation.Data, InvokableData<Data>

  data class Payload(
    @field:ResponseName("__typename") val typeName: String,
    val authorization: Authorization?,
    val error: Error?,
  )

  @ResponseName("NGPVendPlayerAuthorizationCodeSuccess")
  data class Authorization(val code: String)

  @ResponseName("NGPVendPlayerAuthorizationCodeError")
  data class Error(@field:ResponseName("description") val message: String?)
}
