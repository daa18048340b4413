/*
 * Models the token result as nested data classes: Data holds one result, which pairs its
 * __typename with a success branch carrying gamingWebSocketAccessToken and nonceB64, or a failure
 * branch carrying a reason.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.netflix.nfgsdk.internal.graphql.`data`.type.NgpCreateGamingWebSocketAccessTokenFailureReason

/** The response model NgpCreateGamingWebSocketAccessTokenAdapters reads and writes (no operation sends it). */
class NgpCreateGamingWebSocketAccessTokenMutation {
  data class Data(val ngpCreateGamingWebSocketAccessToken: NgpCreateGamingWebSocketAccessToken)

  /**
   * Nothing here stops both branches from being null, or both set, at once.
   */
  data class NgpCreateGamingWebSocketAccessToken(val __typename: String, val ngpCreateGamingWebSocketAccessToken_asNGPCreateGamingWebSocketAccessTokenSuccess: AsNGPCreateGamingWebSocketAccessTokenSuccess?, val ngpCreateGamingWebSocketAccessToken_asNGPCreateGamingWebSocketAccessTokenFailure: AsNGPCreateGamingWebSocketAccessTokenFailure?)

  data class AsNGPCreateGamingWebSocketAccessTokenSuccess(val gamingWebSocketAccessToken: String, val nonceB64: String)

  data class AsNGPCreateGamingWebSocketAccessTokenFailure(val reason: NgpCreateGamingWebSocketAccessTokenFailureReason)
}
