/*
 * Bundles a login identifier, a password and an optional country code into one input value.
 * Instances are compared field by field, and the hash combines the fields in that same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class LoginCredentials (
  val userLoginId: String,
  val password: String,
  val countryCode: Optional<String>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is LoginCredentials) return false

    if (userLoginId != other.userLoginId) return false
    if (password != other.password) return false
    if (countryCode != other.countryCode) return false

    return true
  }

  override fun hashCode(): Int {
    var proposeResult = userLoginId.hashCode()
    proposeResult = 31 * proposeResult + password.hashCode()
    proposeResult = 31 * proposeResult + countryCode.hashCode()
    return proposeResult
  }

  override fun toString(): String = """LoginCredentials(userLoginId=$userLoginId, password=$password, countryCode=$countryCode)"""
}
