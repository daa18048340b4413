/*
 * Maps the answer of the declared revoke push consent mutation for [token] onto local classes.
 * ResponseName maps revokePushConsent onto revokeResponse.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/** NgpRevokePushConsent (declared as NgpRevokePushConsentMutation), as PushRevoke reads it. */
class DeviceTokenRevokeMutation(val token: String) : OperationAs<DeviceTokenRevokeMutation.Data>(
  NgpRevokePushConsentMutation(token), DeviceTokenRevokeMutation.Data::class.java,
), Mutation<DeviceTokenRevokeMutation.Data> {
  data class Data(@field:ResponseName("revokePushConsent") val revokeResponse: RevokeResponse) : Mutation.Data

  /**
   * Both the list and each of its entries may be null, so callers check both before reading
   * success.
   */
  data class RevokeResponse(val infos: List<Info?>?)

  data class Info(val success: Boolean?)
}
