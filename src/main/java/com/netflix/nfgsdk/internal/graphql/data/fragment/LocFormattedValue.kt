/*
 * Holds the locFormattedValue fragment's HTML string and bases equality, hashing and printing on
 * that single nullable value alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment data of `locFormattedValue` (on LocalizedFormattedString): the value formatted as HTML.
 */
data class LocFormattedValue(
  val value: String?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocFormattedValue) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    // A null value hashes to 0, matching equals, which treats two null values as equal.
    return value?.hashCode() ?: 0
  }

  override fun toString(): String = "LocFormattedValue(value=$value)"
}
