/*
 * Holds a single nullable string as fragment data; two instances are equal when their values are
 * equal, and a null value hashes to 0.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class LocValue(
  val value: String?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocValue) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    return value?.hashCode() ?: 0
  }

  override fun toString(): String = "LocValue(value=$value)"
}
