/*
 * Requests a gaming WebSocket access token by sending one GraphQL mutation built from the input
 * string, then maps the reply onto a GwatResult. Each fetch call suspends while the client
 * performs a new mutation at normal priority, and nothing is kept between calls. The reply's
 * typename picks the branch. A success type yields the token and nonce, a failure type has its
 * error code turned into a StatusCode, and anything else becomes a Failure. Caught
 * ApolloExceptions are also returned as Failures.
 */
package com.netflix.mediaclient.service.websocket.gwat

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.network.graphql.client.priority.RequestPriority
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.CreateGamingWebSocketAccessTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.GamingWebSocketAccessTokenErrorCode
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCreateGamingWebSocketAccessTokenFailure
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCreateGamingWebSocketAccessTokenSuccess

class GwatRequest(
  private val client: GraphQLClient,
  private val input: String
) {

  /**
   * Returns a Success only when the typename is the success type and its fragment is present;
   * every other path returns a Failure with a message.
   */
  suspend fun fetch(): GwatResult =
    try {
      val response =
        client.mutate(CreateGamingWebSocketAccessTokenMutation(input), RequestPriority.NORMAL)
          .data
          ?.ngpCreateGamingWebSocketAccessToken()

      // A null here covers both a reply with no data and data without the mutation field; both end
      // as UNKNOWN.
      if (response == null) {
        GwatResult.Failure(StatusCode.UNKNOWN, "network response null")
      } else {
        // typename is compared with the name of each generated result type to choose the branch.
        when (response.typename()) {
          NGPCreateGamingWebSocketAccessTokenSuccess.type
            .name -> {
            // The fragment is checked before the !! calls below, so a typename match without its
            // fragment returns INTERNAL_ERROR instead of throwing.
            if (response.onNGPCreateGamingWebSocketAccessTokenSuccess() != null) {
              GwatResult.Success(
                response.onNGPCreateGamingWebSocketAccessTokenSuccess()!!.gwat(),
                response.onNGPCreateGamingWebSocketAccessTokenSuccess()!!.nonce()
              )
            } else {
              GwatResult.Failure(
                StatusCode.INTERNAL_ERROR,
                "response onNGPCreateGamingWebSocketAccessTokenSuccess null"
              )
            }
          }
          NGPCreateGamingWebSocketAccessTokenFailure.type
            .name -> {
            if (response.onNGPCreateGamingWebSocketAccessTokenFailure() != null) {
              // Known error codes map one-to-one onto status codes, e.g. PASSPORT_INVALID becomes
              // WEBSOCKET_GWAT_INVALID_PASSPORT.
              when (response.onNGPCreateGamingWebSocketAccessTokenFailure()!!.errorCode()) {
                GamingWebSocketAccessTokenErrorCode.PASSPORT_INVALID -> {
                  GwatResult.Failure(
                    StatusCode.WEBSOCKET_GWAT_INVALID_PASSPORT,
                    "gwat request with invalid credentials"
                  )
                }
                GamingWebSocketAccessTokenErrorCode.UNEXPECTED_INTERNAL_FAILURE -> {
                  GwatResult.Failure(StatusCode.INTERNAL_ERROR, "gwat failure at server")
                }
                GamingWebSocketAccessTokenErrorCode.FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN -> {
                  GwatResult.Failure(StatusCode.WEBSOCKET_GWAT_FAILED_TO_CREATE, "gwat creation failure")
                }
                else -> {
                  // Any other error code falls through to UNKNOWN, with the code written into the
                  // message.
                  GwatResult.Failure(
                    StatusCode.UNKNOWN,
                    "gwat failure unknown error code ${response.onNGPCreateGamingWebSocketAccessTokenFailure()!!.errorCode()}"
                  )
                }
              }
            } else {
              GwatResult.Failure(
                StatusCode.INTERNAL_ERROR,
                "response onNGPCreateGamingWebSocketAccessTokenFailure null"
              )
            }
          }
          else -> {
            // The typename matched neither generated type.
            GwatResult.Failure(StatusCode.UNKNOWN, "GraphQl response unknown type")
          }
        }
      }
    } catch (e: ApolloException) {
      // Only ApolloException is caught. ApolloNetworkException maps to NETWORK_ERROR and every
      // other Apollo exception maps to INTERNAL_ERROR; other exceptions propagate to the caller.
      val error =
        when (e) {
          is ApolloNetworkException -> StatusCode.NETWORK_ERROR
          else -> StatusCode.INTERNAL_ERROR
        }

      GwatResult.Failure(error, "gwat exception ${e.message}")
    }
}
