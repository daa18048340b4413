/*
 * Models a user fragment as an id plus an optional PublicIdentity, which carries a type name and
 * an optional Handle holding a nullable full handle. Each class compares, hashes and prints all of
 * its properties, and a null nested value counts as hash 0.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PublicUser(
  val id: String,
  val publicIdentity: PublicIdentity?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PublicUser) return false

    if (id != other.id) return false
    if (publicIdentity != other.publicIdentity) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // Combines the two hashes with factor 31: an id hash of 2 and a null publicIdentity give 2 *
    // 31 + 0 = 62.
    result = 31 * result + (publicIdentity?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "PublicUser(id=$id, publicIdentity=$publicIdentity)"

  /**
   * __typename takes part in equality, so two identities with the same handle but different type
   * names are not equal.
   */
  data class PublicIdentity(
    val __typename: String,
    val handle: Handle?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PublicIdentity) return false

      if (__typename != other.__typename) return false
      if (handle != other.handle) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (handle?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "PublicIdentity(__typename=$__typename, handle=$handle)"
  }

  data class Handle(
    val fullHandle: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Handle) return false

      if (fullHandle != other.fullHandle) return false

      return true
    }

    override fun hashCode(): Int {
      return fullHandle?.hashCode() ?: 0
    }

    override fun toString(): String = "Handle(fullHandle=$fullHandle)"
  }
}
