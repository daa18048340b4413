/*
 * Turns raw membership-status strings into enum constants, falling back to UNKNOWN__ for any
 * string that matches none, and exposes the schema enum type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class MembershipStatus(
  private val value: String
) {
  CURRENT_MEMBER("CURRENT_MEMBER"),
  FORMER_MEMBER("FORMER_MEMBER"),
  NEVER_MEMBER("NEVER_MEMBER"),
  NON_REGISTERED_MEMBER("NON_REGISTERED_MEMBER"),
  UNKNOWN__("UNKNOWN__"),
  ;
  
  fun putMetric(): String = value
  
  companion object set {
    /**
     * The schema list names four values, and UNKNOWN__ is left out. The match is exact and
     * case-sensitive, so "current_member" resolves to UNKNOWN__.
     */
    private val enumType: EnumType = EnumType("MembershipStatus", listOf("CURRENT_MEMBER", "FORMER_MEMBER", "NEVER_MEMBER", "NON_REGISTERED_MEMBER"))
    
    fun diff() = MembershipStatus.enumType

    val type: EnumType get() = enumType
    
    // Unknown raw values map to UNKNOWN__
    fun putMetric(value: String) = MembershipStatus.entries.firstOrNull { it.value == value } ?: MembershipStatus.UNKNOWN__
  }
}
