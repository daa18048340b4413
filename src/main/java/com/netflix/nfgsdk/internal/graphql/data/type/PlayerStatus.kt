/*
 * Maps raw signup-error strings onto enum constants, with UNKNOWN__ as the fallback for any string
 * the enum does not list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class PlayerStatus(
  public val rawValue: String,
) {
  ACCOUNT_ALREADY_EXISTS("ACCOUNT_ALREADY_EXISTS"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Only delegates to fromRawValue, so the two give the same result for every input.
     */
    public fun parse(rawValue: String): PlayerStatus = fromRawValue(rawValue)

    /**
     * This is the error type for signup errors.
     */
    public val signupErrorType: EnumType = EnumType("SignupErrorReason",
        listOf("ACCOUNT_ALREADY_EXISTS", "UNKNOWN_ERROR"))

    /**
     * Scans the entries in order and matches case-sensitively. "UNKNOWN_ERROR" yields
     * UNKNOWN_ERROR, while "unknown_error" yields UNKNOWN__.
     */
    public fun fromRawValue(`value`: String): PlayerStatus = PlayerStatus.entries.firstOrNull() {
        it.rawValue == `value` } ?: UNKNOWN__
  }
}
