/*
 * Sends NgpRenewSSOTokenMutation with the current SSO token and decodes renewSSOToken into a
 * union. The union holds __typename, a renewed variant whose new token is non-null, and a
 * not-renewed variant with an optional reason. The reason keeps the raw enum string, so readers
 * compare it as a string rather than as an enum.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Mutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName

/** NgpRenewSSOToken (declared as NgpRenewSSOTokenMutation), as SsoTokenRenewal reads it. */
class RenewSsoTokenMutation(val ssoToken: String) : OperationAs<RenewSsoTokenMutation.Data>(
  NgpRenewSSOTokenMutation(ssoToken), RenewSsoTokenMutation.Data::class.java,
), Mutation<RenewSsoTokenMutation.Data> {
  data class Data(@field:ResponseName("renewSSOToken") val renewSsoToken: RenewSsoToken?) : Mutation.Data

  data class RenewSsoToken(
    val __typename: String,
    val onRenewSsoTokenSuccess: OnRenewSsoTokenSuccess?,
    val onRenewSsoTokenFailure: OnRenewSsoTokenFailure?,
  )

  @ResponseName("SSOTokenRenewed")
  data class OnRenewSsoTokenSuccess(@field:ResponseName("ssoToken") val token: String)

  @ResponseName("SSOTokenNotRenewed")
  data class OnRenewSsoTokenFailure(val reason: Reason?)

  /** The SSOTokenNotRenewedReason enum value, raw. */
  data class Reason(val rawValue: String)
}
