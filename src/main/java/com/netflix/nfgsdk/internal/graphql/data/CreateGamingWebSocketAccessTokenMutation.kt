/*
 * Maps the answer of the declared websocket access token mutation, built from [input], onto
 * accessor-style classes. The root result is a union, and its type name tells which branch is
 * filled: the success with the token and nonce, or the failure with a reason code. ResponseName
 * annotations map the server's field and type names onto the local ones.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.GamingWebSocketAccessTokenErrorCode

/**
 * WebsocketAccessToken (declared as WebsocketAccessTokenMutation), as GwatRequest reads it through
 * accessor calls; [input] is the MSL master token.
 */
class CreateGamingWebSocketAccessTokenMutation(val input: String) :
  OperationAs<CreateGamingWebSocketAccessTokenMutation.Data>(
    WebsocketAccessTokenMutation(input), CreateGamingWebSocketAccessTokenMutation.Data::class.java,
  ),
  Mutation<CreateGamingWebSocketAccessTokenMutation.Data> {
  /**
   * This field has no ResponseName, so the property name itself must match the answer's field. It
   * is non-null.
   */
  data class Data(val ngpCreateGamingWebSocketAccessToken: Result) : Mutation.Data {
    fun ngpCreateGamingWebSocketAccessToken(): Result = ngpCreateGamingWebSocketAccessToken
  }

  /**
   * Callers pick the branch either by typename() or by which nullable branch is non-null.
   */
  data class Result(
    val __typename: String,
    val onNGPCreateGamingWebSocketAccessTokenSuccess: Success?,
    val onNGPCreateGamingWebSocketAccessTokenFailure: Failure?,
  ) {
    fun typename(): String = __typename

    fun onNGPCreateGamingWebSocketAccessTokenSuccess(): Success? = onNGPCreateGamingWebSocketAccessTokenSuccess

    fun onNGPCreateGamingWebSocketAccessTokenFailure(): Failure? = onNGPCreateGamingWebSocketAccessTokenFailure
  }

  /**
   * The token is read from gamingWebSocketAccessToken. The nonce is read from nonceB64 as text and
   * is not decoded here.
   */
  @ResponseName("NGPCreateGamingWebSocketAccessTokenSuccess")
  data class Success(
    @field:ResponseName("gamingWebSocketAccessToken") val gwat: String,
    @field:ResponseName("nonceB64") val nonce: String,
  ) {
    fun gwat(): String = gwat

    fun nonce(): String = nonce
  }

  /**
   * The failure's reason field is read into the error code enum.
   */
  @ResponseName("NGPCreateGamingWebSocketAccessTokenFailure")
  data class Failure(@field:ResponseName("reason") val errorCode: GamingWebSocketAccessTokenErrorCode) {
    fun errorCode(): GamingWebSocketAccessTokenErrorCode = errorCode
  }
}
