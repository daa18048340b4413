/*
 * Models the access-check response as nested unions. ngpCheckAccess resolves either to an Access
 * branch, carrying the token's expiry epoch, an optional renewed token and a Limits union of a
 * granted token or an exceeded error, or to an AccessDenied branch with the denied action,
 * localized text and possibly the player's active enforcement.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.netflix.nfgsdk.internal.graphql.`data`.type.NgpAccessDeniedAction
import com.netflix.nfgsdk.internal.graphql.`data`.type.NgpLimitsExceededReason

/** The response model NgpCheckAccessResponseAdapters reads and writes (no operation sends it). */
class SystemMetricsCollector {
  data class CheckAccess(val ngpCheckAccess: NgpCheckAccess?)

  data class NgpCheckAccess(val __typename: String, val onNGPAccess: Access?, val onNGPAccessDeniedError: AccessDenied?)

  data class Access(val ngpTokenExpirationEpoch: Double?, val renewedAccessToken: RenewedAccessToken?, val limits: Limits)

  data class RenewedAccessToken(val token: String)

  data class Limits(val __typename: String, val onNGPLimits: Granted?, val onNGPLimitsExceededError: LimitsExceededError?)

  data class Granted(val ngpToken: String)

  data class LimitsExceededError(val reason: NgpLimitsExceededReason?, val localizedString: LocalizedString?)

  data class LocalizedString(val `value`: String?)

  data class AccessDenied(val action: NgpAccessDeniedAction, val localizedString: LocalizedText?, val player: Player?)

  data class LocalizedText(val `value`: String?)

  data class Player(val activeEnforcement: Enforcement?)

  /**
   * The enforcement's id sits both on the enforcement and on the Ban, Suspension or Warning branch
   * that applies; only Suspension adds restrictedUntil.
   */
  data class Enforcement(val __typename: String, val enforcementId: String, val onNGPEnforcement_Ban: Ban?, val onNGPEnforcement_Suspension: Suspension?, val onNGPEnforcement_Warning: Warning?)

  data class Ban(val enforcementId: String)

  data class Suspension(val enforcementId: String, val restrictedUntil: Any)

  data class Warning(val enforcementId: String)
}
